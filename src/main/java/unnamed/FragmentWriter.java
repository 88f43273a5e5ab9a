/*
 * Writes a string to a DatabaseFile as UTF-8 bytes and rejects a null file or buffer.
 */
package unnamed;

public final class FragmentWriter implements FileWriter {
	public void write(DatabaseFile file, String buffer) {
		Intrinsics.checkParameterIsNotNull(file, "file");
		Intrinsics.checkParameterIsNotNull(buffer, "buffer");
		byte[] bytes = buffer.getBytes(kotlin.text.Charsets.UTF_8);
		Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
		file.writeBytes(bytes);
	}
}
