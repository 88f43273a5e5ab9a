/*
 * Joins four view and source contracts into one interface without adding members.
 */
package unnamed;

public interface CompositeCallbacks
  extends FeedView, BaseView2, DocumentSource, ViewContract {}
