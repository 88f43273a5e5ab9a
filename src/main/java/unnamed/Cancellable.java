/*
 * Contract for a piece of work that can be cancelled and then asked whether it was.
 */
package unnamed;

public interface Cancellable {
	boolean isCancelled();

	void cancel();
}
