/*
 * A ClassCastException that only passes a message to its superclass.
 */
package unnamed;

public class TypeCastException extends ClassCastException {
    public TypeCastException(String message) {
        super(message);
    }
}
