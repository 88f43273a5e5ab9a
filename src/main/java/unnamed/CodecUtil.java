/*
 * Static helpers that render a string as a double-quoted, escaped literal and strictly decode
 * UTF-8 bytes into a string. quote turns each character that is neither a listed escape nor
 * printable ASCII into a four-digit hexadecimal escape built through hexDigit.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

public class CodecUtil {
   public static final Charset UTF8 = Charset.forName("UTF-8");

   private static final char[] HEX_DIGITS =
      { '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

   /**
    * Takes a value from 0 to 15 and gives its lowercase hex digit; any value outside that range
    * throws ArrayIndexOutOfBoundsException.
    */
   public static char hexDigit(int b) {
      return HEX_DIGITS[b];
   }

   // Wraps the value in double quotes, escaping control and non-ASCII characters.
   public static String quote(String value) {
      StringBuilder builder = new StringBuilder(value.length() * 2);

      builder.append('"');

      for (int i = 0; i < value.length(); i++) {
         char c = value.charAt(i);

         switch (c) {
           case '\n': builder.append("\\n"); break;
           case '\r': builder.append("\\r"); break;
           case '\t': builder.append("\\t"); break;
           case '\\': builder.append("\\\\"); break;
           case '"' : builder.append("\\\""); break;
           case '\0': builder.append("\\000"); break;
           default   : {
              if (c < ' ' || c > '~') { // if non-printable ASCII
                 int t = (c >> 12) & 0xf;
                 int u = (c >> 8) & 0xf;
                 int v = (c >> 4) & 0xf;
                 int w = c & 0xf;

                 builder.append("\\u")
                        .append(hexDigit(t))
                        .append(hexDigit(u))
                        .append(hexDigit(v))
                        .append(hexDigit(w));
              } else {
                 builder.append(c);
              }
           }
         }
      }

      builder.append('"');

      return builder.toString();
   }

   public static String decodeUtf8(byte[] b) throws CharacterCodingException {
      return decodeUtf8(b, 0, b.length);
   }

   public static String decodeUtf8(byte[] b, int offset, int length)
      throws CharacterCodingException
   {
      // A fresh decoder reports malformed or unmappable input by throwing CharacterCodingException
      // instead of substituting replacement characters.
      CharsetDecoder decoder = UTF8.newDecoder();
      CharBuffer d = decoder.decode(ByteBuffer.wrap(b, offset, length));

      return d.toString();
   }

   public static String quoteString(String value) {
      return quote(value);
   }
}
