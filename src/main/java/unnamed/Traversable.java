package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;

/**
 * Type whose elements can be iterated.
 */
public interface Traversable<T> {
	/**
	 * Returns an iterator over the elements of this {@code Traversable}.
	 */
	@NotNull
	Iterator<T> iterator();
}
