/*
 * Converts bytes or UTF-8 text to Base64 text and back through Android's Base64 with the DEFAULT
 * flag, which pads the output and breaks long output into lines. Every method rejects a null
 * argument with Kotlin's parameter check before converting.
 */
package unnamed;

import android.util.Base64;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class Base64Coder {
    public Base64Coder() {
    }

    public String encodeBase64(byte[] param) {
        Intrinsics.checkNotNullParameter(param, "param");
        String encodedParam = Base64.encodeToString(param, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encodedParam, "Base64.encodeToString(param, Base64.DEFAULT)");
        return encodedParam;
    }

    public byte[] decodeBase64(String param) {
        Intrinsics.checkNotNullParameter(param, "param");
        byte[] decodedParam = Base64.decode(param, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(decodedParam, "Base64.decode(param, Base64.DEFAULT)");
        return decodedParam;
    }

    /**
     * Decoded bytes are read as UTF-8, so the result matches the input of encodeBase64String for
     * any text that method encoded.
     */
    public String decodeBase64ToString(String param) {
        Intrinsics.checkNotNullParameter(param, "param");
        byte[] decodedParam = Base64.decode(param, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(decodedParam, "Base64.decode(param, Base64.DEFAULT)");
        return new String(decodedParam, Charsets.UTF_8);
    }

    /**
     * Text becomes UTF-8 bytes first; for example "é" is the two bytes C3 A9 and encodes to "w6k="
     * followed by a trailing newline.
     */
    public String encodeBase64String(String param) {
        Intrinsics.checkNotNullParameter(param, "param");
        String encodedParam = Base64.encodeToString(param.getBytes(Charsets.UTF_8), Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encodedParam, "Base64.encodeToString(pa…eArray(), Base64.DEFAULT)");
        return encodedParam;
    }
}
