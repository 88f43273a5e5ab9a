/*
 * Merges the selection view and progress view contracts into one view type and adds nothing of its
 * own.
 */
package unnamed;

public interface ExtendedMarker extends BaseSelectionView, ProgressView2 {
}
