/*
 * Fixed set of listing kinds; ordinals follow this declaration order.
 */
package unnamed;

public enum ListingType {
    Main,
    Fav,
    My,
    LastUpdated,
    History,
    LettersSongs,
    TopSongs,
    UsersSongs;
}
