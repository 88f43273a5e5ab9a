/*
 * Computes the MD5 digest of a file's contents and returns it as lowercase hex, reading the file
 * in 1024-byte chunks so large files are not loaded whole.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class FileHasher {

	@Nullable
	private static String computeMd5(File file) throws IOException, NoSuchAlgorithmException {

		// try-with-resources closes the stream even when reading or digesting throws.
		try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file), 1024)) {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytesBuffer = new byte[1024];
			int bytesRead;

			// The loop ends only when read returns -1; a read of zero bytes is skipped rather than
			// treated as the end.
			do {
				bytesRead = inputStream.read(bytesBuffer);
				if (bytesRead > 0) {
					digest.update(bytesBuffer, 0, bytesRead);
				}
			}
			while (bytesRead != -1);

			// Hex form is padded with leading zeros, so every digest gives exactly 32
			// characters.
			String result = String.format("%032x", new BigInteger(1, digest.digest()));
			return result;
		}
	}

	@Nullable
	public static final String computeMd5ForPath(String path) throws IOException, NoSuchAlgorithmException {
		// An unopenable path surfaces as the IOException thrown by FileInputStream.
		return computeMd5(new File(path));
	}
}
