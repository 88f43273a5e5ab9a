/*
 * Builds a BaseValueException whose message combines info, value and errorValue, then rejects a
 * null errorValue once the superclass constructor has run.
 */
package unnamed;

public class ErrorValueException2 extends BaseValueException {
    private static final long serialVersionUID = 0;

    public ErrorValueException2(String info, String type, ValueType value, ErrorValue errorValue) {
        super(type, value, BaseValueException.buildMessage(info, value, errorValue));

        if (errorValue == null) {
            throw new NullPointerException("errorValue");
        }
    }
}
