/*
 * Declares a view that displays the given GsFolder as an author.
 */
package unnamed;

public interface AuthorListView extends ContractBase {
    void showAuthor(GsFolder gsFolder);
}
