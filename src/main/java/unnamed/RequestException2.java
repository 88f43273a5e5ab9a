/*
 * Transport exception type carrying only a message.
 */
package unnamed;

public class RequestException2 extends TransportException {
    private static final long serialVersionUID = -7898874842020245128L;

    public RequestException2(String str) {
        super(str);
    }
}
