/*
 * Unchecked application exception that carries only a message and no cause.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -7288819855864183578L;

    public AppRuntimeException(String s) {
        super(s);
    }
}
