package unnamed;

/**
 * Receives loading state changes.
 * 
 */
public interface LoadingListener {
	/**
	 * @param loading  <code>true</code> if loading has started; <code>false</code> if loading has stopped
	 */
   public void setLoading(boolean loading) throws DbException;
}
