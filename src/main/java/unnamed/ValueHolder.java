package unnamed;

/**
 * @param <T> the type of the held value.
 */
public interface ValueHolder<T extends Object> {
	/**
	 * Returns the held value.
	 */
	T getValue();
}
