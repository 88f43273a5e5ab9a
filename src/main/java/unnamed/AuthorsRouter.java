/*
 * A navigation contract with one destination; implementers perform the screen change.
 */
package unnamed;

/**
 * The catalogue authors' route to the hidden authors' screen.
 */
public interface AuthorsRouter {
    void showHiddenAuthors();
}
