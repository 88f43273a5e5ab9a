/*
 * Input exception that only passes its message to InvalidInputException.
 */
package unnamed;

public class ValidationException2 extends InvalidInputException {

    private static final long serialVersionUID = 7371235577078589013L;

    public ValidationException2(String message) {
        super(message);
    }

}
