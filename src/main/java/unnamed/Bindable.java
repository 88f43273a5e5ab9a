/*
 * Accepts a cancellation listener and reports whether it is enabled.
 */
package unnamed;

public interface Bindable {
    void setListener(Cancellation listener);

    boolean isEnabled();
}
