/*
 * Parses a JSON response into songs and song-author entries and hands each to a callback whose
 * status decides whether to go on. It first checks the result code, then walks array "s" through
 * songParsed and array "c" through csaParsed, passing each item's "l" list id. The value 65535
 * means continue; any other code from the result or from a callback is returned at once.
 */
package unnamed;

public final class SongParser extends BaseJsonParser {
    private final Base64Coder base64Coder;

    public SongParser(Base64Coder base64Coder, Analytics2 analytics) {
        super(analytics);
        Intrinsics.checkNotNullParameter(base64Coder, "base64Coder");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.base64Coder = base64Coder;
    }

    // 65535 means "go on"; any other code stops parsing and is returned
    public final int parseJson(final String jsonInput,
            Function2<? super GsSong, ? super Integer, Integer> songParsed,
            Function2<? super SongAuthorEntry, ? super Integer, Integer> csaParsed) {
        Intrinsics.checkNotNullParameter(jsonInput, "jsonInput");
        Intrinsics.checkNotNullParameter(songParsed, "songParsed");
        Intrinsics.checkNotNullParameter(csaParsed, "csaParsed");

        try {
            JsonObject json = new JsonObject(jsonInput);
            int status = parseResultCode(json);

            // Any other code ends parsing before a single callback runs.
            if (status != 65535) {
                return status;
            }
            JsonArray songArray = json.getArray("s");

            int count = songArray.size();
            for (int index = 0; index < count; index++) {
                JsonObject song = songArray.get(index);
                GsSong gsSong = SongJsonReader.INSTANCE.parse(song, base64Coder);
                int listId = song.getInt("l");

                // If the callback returns 7 for the second song, parsing stops there: later songs
                // and every entry in "c" are skipped and 7 is returned.
                int songStatus = ((Number) songParsed.invoke(gsSong, listId)).intValue();
                if (songStatus != 65535) {
                    return songStatus;
                }
            }

            JsonArray csaArray = json.getArray("c");
            count = csaArray.size();
            for (int index = 0; index < count; index++) {
                JsonObject csa = csaArray.get(index);

                int listId = csa.getInt("l");
                SongAuthorEntry csaPair = SongAuthorJsonReader.INSTANCE.parse(csa);
                int csaStatus = ((Number) csaParsed.invoke(csaPair, listId)).intValue();
                if (csaStatus != 65535) {
                    return csaStatus;
                }
            }
        } catch (Exception exception) {
            // Any exception thrown while parsing or inside a callback turns into 143.
            return 143;
        }
        // Reached only when every song and every entry was accepted with 65535.
        return 65535;
    }
}
