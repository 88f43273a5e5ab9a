/*
 * Four load states: idle, loading, loaded and showing.
 */
package unnamed;

public enum LoadState {
   Idle,
   Loading,
   Loaded,
   Showing
}
