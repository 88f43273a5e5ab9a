/*
 * BaseException2 subclass carrying only a message, with a fixed serial version.
 */
package unnamed;

public class RequestException extends BaseException2 {

    private static final long serialVersionUID = 4418824536372559326L;

    public RequestException(String msg) {
        super(msg);
    }

}
