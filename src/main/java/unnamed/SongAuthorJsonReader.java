/*
 * Builds one SongAuthorEntry from a JSON object through a single shared instance. All four keys
 * are read unconditionally, and fields the JSON does not carry, such as the rating, keep their
 * defaults.
 */
package unnamed;

/**
 * Reads one song-author connection of the server's answers: "s" song guid, "a" author guid,
 * "m" modified time and "d" (nonzero when the connection was deleted).
 */
public final class SongAuthorJsonReader {
    public static final SongAuthorJsonReader INSTANCE = new SongAuthorJsonReader();

    private SongAuthorJsonReader() {
    }

    public final SongAuthorEntry parse(JsonObject json) {
        Intrinsics.checkNotNullParameter(json, "json");
        SongAuthorEntry entry = new SongAuthorEntry();
        entry.setGuidSong(new Guid(json.getString("s")));
        entry.setGuidAuthor(new Guid(json.getString("a")));
        entry.setModified(json.getLong("m"));
        entry.setDeleted(json.getInt("d") != 0);
        return entry;
    }
}
