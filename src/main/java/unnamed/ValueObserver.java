/*
 * Callback that receives a data source and a document on completion and may throw.
 */
package unnamed;

public interface ValueObserver {
	public void onComplete(DataSource dataSource, Document document) throws BaseException2;
}
