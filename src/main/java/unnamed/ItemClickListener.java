/*
 * The boolean tells the caller whether the screen dealt with the press itself.
 */
package unnamed;

/**
 * A screen that handles the up arrow itself; ActionActivity.onSupportNavigateUp asks it first.
 */
public interface ItemClickListener {
    boolean onNavigateUp();
}
