/*
 * Looks up a Charset by name. A null name returns null, and an unsupported name is turned into the
 * checked UnsupportedEncodingException.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public class CharsetUtil {
	public static Charset charsetForName(String charsetName) throws UnsupportedEncodingException {
		if (charsetName == null) {
			return null;
		}
		try {
			Charset charset = Charset.forName(charsetName);
			return charset;
		} catch (UnsupportedCharsetException e) {
			throw new UnsupportedEncodingException(charsetName);
		}
	}
}
