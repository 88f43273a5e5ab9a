/*
 * A checked IOException subtype, so any IOException handler also catches the app's own failures.
 */
package unnamed;

import java.io.IOException;

/**
 * An input or output failure of the app's own streams, files and requests.
 */
public class BaseException extends IOException {
    public BaseException() {
        super();
    }

    public BaseException(String message) {
        super(message);
    }
}
