/*
 * Declares two no-argument callbacks, onComplete and onCancel, for an implementer to supply.
 */
package unnamed;

public interface Callbacks {
    void onComplete();

    void onCancel();
}
