/*
 * Lookup tables from a ListCategory ordinal to a small case number. One covers six categories; the
 * other covers only Main, Fav and My.
 */
package unnamed;

public final class ListTypeIndexMap {
    // Switch indexes by category ordinal; unmapped categories stay 0.
    public static final int[] CATEGORY_INDEX = new int[ListCategory.values().length];
    public static final int[] BASE_CATEGORY_INDEX;

    static {
        CATEGORY_INDEX[ListCategory.Main.ordinal()] = 1;
        CATEGORY_INDEX[ListCategory.Fav.ordinal()] = 2;
        CATEGORY_INDEX[ListCategory.My.ordinal()] = 3;
        CATEGORY_INDEX[ListCategory.LastUpdated.ordinal()] = 4;
        CATEGORY_INDEX[ListCategory.History.ordinal()] = 5;
        CATEGORY_INDEX[ListCategory.TopSongs.ordinal()] = 6;
        // Sized for all categories. LastUpdated, for example, gives 4 in CATEGORY_INDEX but 0
        // here.
        BASE_CATEGORY_INDEX = new int[ListCategory.values().length];
        BASE_CATEGORY_INDEX[ListCategory.Main.ordinal()] = 1;
        BASE_CATEGORY_INDEX[ListCategory.Fav.ordinal()] = 2;
        BASE_CATEGORY_INDEX[ListCategory.My.ordinal()] = 3;
    }
}
