package unnamed;

import android.content.Context;

/**
 * Implemented by a class that is holding on to a {@link Context}.
 */
public interface ContextHolder {
	/**
	 * Returns the context held by the implementing class.
	 */
	Context getContext();
}
