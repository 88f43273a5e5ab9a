/*
 * Interface whose implementers can be flagged as reusable or as not reusable.
 */
package unnamed;

public interface AbortableConnection extends BaseView2 {

   void markReusable();

   void markNonReusable();

}
