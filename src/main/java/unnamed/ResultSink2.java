package unnamed;

/**
 * Component that reports results of type T with context C to one listener.
 */
public interface ResultSink2<T, C> {

	/**
	 * Установка слушателя результата
	 */
	void setResultListener(final ResultListener<T, C> listener);
}
