/*
 * Navigation callback that opens a given author.
 */
package unnamed;

public interface Router2 {
	public void openAuthor(Author author);
}
