/*
 * Enumerates the three list tabs a screen can show.
 */
package unnamed;

public enum ListTab {
    Main,
    Fav,
    My
}
