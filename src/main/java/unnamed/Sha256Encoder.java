/*
 * Encodes the text as UTF-8 and digests it, then writes each of the 32 hash bytes as two hex
 * digits, giving 64 characters.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 of a text's UTF-8 bytes, as lower-case hex.
 */
public final class Sha256Encoder {

    public final String encode(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this case is not expected and is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
        byte[] hash = digest.digest(text.getBytes(Charset.forName("UTF-8")));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // The mask keeps the high nibble positive: byte -1 shifts to -1, and & 0xf makes it
            // 15, written as 'f'.
            hex.append(Character.forDigit((b >> 4) & 0xf, 16));
            hex.append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
