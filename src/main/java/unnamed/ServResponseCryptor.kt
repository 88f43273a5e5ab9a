/*
 * Decodes parts of a server answer. decrypt turns Base64 text into a string, decryptWithKey gives
 * the page number as text, and decodeSeq and decodeStatus split a billing answer at its first
 * space.
 */
package unnamed

/**
 * Opens the song pages of the get_sync_data_size answer. The server's cipher is not in the code,
 * so this is its plain form: the songs and signatures come as Base64 text, and the next session
 * token ("se") is the number of the page the server handed out. A billing verification answer
 * is the text "<sequence number> <status letter>".
 */
class ServResponseCryptor(private val base64Coder: Base64Coder) {

	fun decrypt(text: String): String = base64Coder.decodeBase64ToString(text)

	fun decryptWithKey(key: String, page: Int): String = page.toString()

	/**
	 * Example: "12 A" gives 12, and text before the space that is not a number gives -1.
	 */
	fun decodeSeq(bytes: ByteArray): Int = String(bytes).substringBefore(' ').toIntOrNull() ?: -1

	fun decodeStatus(bytes: ByteArray): String = String(bytes).substringAfter(' ', "")
}
