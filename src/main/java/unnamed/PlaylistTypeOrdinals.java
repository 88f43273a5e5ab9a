/*
 * Lookup table from PlaylistInfo.Type ordinals to case numbers 1 and 2, for Virtual and Playlist;
 * any other constant stays 0.
 */
package unnamed;

public final class PlaylistTypeOrdinals {
    public static final int[] $SwitchMap$unnamed$PlaylistInfo$Type = new int[PlaylistInfo.Type.values().length];

    static {
        $SwitchMap$unnamed$PlaylistInfo$Type[PlaylistInfo.Type.Virtual.ordinal()] = 1;
        $SwitchMap$unnamed$PlaylistInfo$Type[PlaylistInfo.Type.Playlist.ordinal()] = 2;
    }
}
