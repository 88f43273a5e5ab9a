/*
 * Interface whose implementers expose a single operation that releases their connection.
 */
package unnamed;

public interface ReleasableConnection extends BaseView2 {

    void releaseConnection();

}
