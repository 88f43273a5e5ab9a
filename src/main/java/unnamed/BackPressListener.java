/*
 * Single-method interface whose implementations answer a back press with a boolean result.
 */
package unnamed;

public interface BackPressListener {
    boolean onBackPressed();
}
