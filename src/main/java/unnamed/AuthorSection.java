/*
 * Four sections an author listing can belong to.
 */
package unnamed;

public enum AuthorSection {
   Main,
   Fav,
   My,
   Hidden
}
