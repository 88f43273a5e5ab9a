/*
 * Exception type that carries only a text message.
 */
package unnamed;

public class TextException extends BaseException2 {

    private static final long serialVersionUID = 814586927989932284L;

    public TextException(String message) {
        super(message);
    }
}
