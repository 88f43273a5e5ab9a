/*
 * An IOException subclass built from either a message or a cause. The cause constructor leaves the
 * message null and attaches the cause with initCause.
 */
package unnamed;

import java.io.IOException;

public class bw extends IOException
{
    private static final long serialVersionUID = -5596590843227115865L;
    
    public bw(final String message) {
        super(message);
    }
    
    public bw(final Throwable cause) {
        initCause(cause);
    }
}
