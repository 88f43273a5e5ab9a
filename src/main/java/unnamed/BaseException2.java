/*
 * Exception type extending EscapedMessageException with message, cause and no-argument
 * constructors.
 */
package unnamed;

public class BaseException2 extends EscapedMessageException {
    private static final long serialVersionUID = -2143571074341228994L;

    public BaseException2(String str, Throwable th) {
        super(str, th);
    }

    public BaseException2(String str) {
        super(str);
    }

    public BaseException2() {
    }
}
