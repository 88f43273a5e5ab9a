package unnamed;

/**
 * The routes of the user's own author list: open authors and pick a file to import.
 */
public interface AuthorContract extends ItemListView3, Named {
}
