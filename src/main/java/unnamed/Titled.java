/*
 * Package-private contract for anything that exposes a title string.
 */
package unnamed;

interface Titled {
	
	public String getTitle();
}
