/*
 * Application exception carrying a name and a message, both passed unchanged to AppException2.
 */
package unnamed;

public class NamedException extends AppException2 {
    private static final long serialVersionUID = 0;

    public NamedException(String name, String message) {
        super(name, message);
    }
}
