/*
 * An exception whose message has each character below space replaced by a bracketed hex code, so
 * control characters stay visible in the text.
 */
package unnamed;

/**
 * Described the same way, as {@link Exception}.<br />
 * The only difference is that <code>message</code> replaces
 * all ASCII control characters with placeholders, preserving the details.  
 *
 */
public class EscapedMessageException extends Exception {

    private static final long serialVersionUID = -5437299376222011036L;
        
    public EscapedMessageException() {
        super();
    }
    
    public EscapedMessageException(String message) {
        super(escape(message));
    }
    
    public EscapedMessageException(String message, Throwable cause) {
        super(escape(message));
        // The cause is attached through initCause because super receives only the escaped message.
        initCause(cause);
    }
    
    /**
     * A first pass looks for a control character and returns the input unchanged if there is none;
     * otherwise a second pass rebuilds the whole string. For example, a tab gives toHexString "9",
     * which is padded to [0x09], while 0x1f becomes [0x1f].
     */
    static String escape(String s) {
        final char[] cc = s.toCharArray();
        int i = 0;
        for (; i < cc.length; i++) {
            if (cc[i] < ' ') {
                break;
            }
        }
        if (i == cc.length) {
            // good, nothing to escape
            return s;
        }
        
        final int growKoeff = 2;
        final StringBuilder sb = new StringBuilder(cc.length * growKoeff);
        for (i = 0; i < cc.length; i++) {
            if (cc[i] < ' ') {
                sb.append("[0x");
                final String code = Integer.toHexString(cc[i]);
                if (code.length() == 1) {
                    sb.append("0");
                }
                sb.append(code);
                sb.append("]");
            
            } else {
                sb.append(cc[i]);
            }
        }
        return sb.toString();
    }
}
