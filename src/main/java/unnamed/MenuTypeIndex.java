/*
 * Builds, once at class load, a table mapping SongListType ordinals to case numbers 1 to 8.
 */
package unnamed;

// Case indices for switches over SongListType, keyed by ordinal.
public final class MenuTypeIndex
{
    /**
     * Sized from values() so every constant has a slot. Constants not assigned below keep Java's
     * default of 0.
     */
    public static final int[] songListTypeSwitchMap = new int[SongListType.values().length];

    static
    {
        songListTypeSwitchMap[SongListType.Main.ordinal()] = 1;
        songListTypeSwitchMap[SongListType.Fav.ordinal()] = 2;
        songListTypeSwitchMap[SongListType.My.ordinal()] = 3;
        songListTypeSwitchMap[SongListType.LastUpdated.ordinal()] = 4;
        songListTypeSwitchMap[SongListType.History.ordinal()] = 5;
        songListTypeSwitchMap[SongListType.LettersSongs.ordinal()] = 6;
        songListTypeSwitchMap[SongListType.TopSongs.ordinal()] = 7;
        songListTypeSwitchMap[SongListType.UsersSongs.ordinal()] = 8;
    }
}
