/*
 * IOException subtype that carries only a message label, for stream failures.
 */
package unnamed;

import java.io.IOException;

public class StreamFailureException extends IOException {

    private static final long serialVersionUID = 3597127619218687636L;

    public StreamFailureException(final String label){
        super(label);
    }
}
