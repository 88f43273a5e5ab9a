/*
 * Dialog view contract extended with a setter for a DialogHandler.
 */
package unnamed;

public interface ChoiceDialog extends DialogView {
    public void setHandler(DialogHandler dialogHandler);
}
