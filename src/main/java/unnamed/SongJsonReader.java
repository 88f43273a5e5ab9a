/*
 * Maps one JSON object to a new GsSong and decodes its name and text with the given Base64Coder.
 * INSTANCE is the only instance because the constructor is private.
 */
package unnamed;

/**
 * Reads one song of the server's answers: "g" guid, "m" modified time, "n" name and "tx" text
 * (both Base64). Songs from the server are catalogue (system) songs.
 */
public final class SongJsonReader {
    public static final SongJsonReader INSTANCE = new SongJsonReader();

    private SongJsonReader() {
    }

    public final GsSong parse(JsonObject json, Base64Coder base64Coder) {
        // A null json or coder throws here, before any field is read.
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(base64Coder, "base64Coder");
        GsSong song = new GsSong();
        song.setGuid(new Guid(json.getString("g")));
        song.setModified(json.getLong("m"));
        song.setName(base64Coder.decodeBase64ToString(json.getString("n")));
        song.setText(base64Coder.decodeBase64ToString(json.getString("tx")));
        song.setSystem(true);
        return song;
    }
}
