/*
 * Extends DialogView with a single setter that takes an ActionListener.
 */
package unnamed;

public interface ListenerSource extends DialogView {
	void setListener(ActionListener listener);
}
