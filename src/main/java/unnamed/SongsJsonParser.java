/*
 * Walks one answer in a fixed order: result code, then every author, then every song, then every
 * connection. It calls the matching callback for each item and stops at the first callback that
 * returns anything but 65535. Callbacks are where the caller keeps the items, so a stop part way
 * leaves the earlier items already handed over. One Base64Coder is shared by the author and song
 * readers across all calls.
 */
package unnamed;

/**
 * Reads the get_authors_songs answer: the author ("a"), its songs ("s") and their connections
 * ("c"), songs and connections with their language id "l", each handed to its callback. Returns
 * the server result code (8 when the server has no such author), the first callback result other
 * than 65535, or 166 when the answer is not valid JSON.
 */
public final class SongsJsonParser {
    private final LogTag logger;
    private final Base64Coder base64Coder = new Base64Coder();

    public SongsJsonParser(GsContext context, LogTag logger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    public final int parse(String jsonInput, Converter2<? super Author, ?> authorParsed,
                           Function2<? super GsSong, ? super Integer, ?> songParsed,
                           Function2<? super SongAuthorEntry, ? super Integer, ?> connectionParsed) {
        Intrinsics.checkNotNullParameter(jsonInput, "jsonInput");
        try {
            JsonObject json = new JsonObject(jsonInput);
            int code = json.getInt("rc");
            // When the server code is not 65535, no callback runs at all.
            if (code != 65535) {
                return code;
            }
            JsonArray authors = json.getArray("a");
            for (int i = 0; i < authors.size(); i++) {
                // Each callback result must be a Number, since it is read as an int. Any other
                // type throws ClassCastException, which the catch below does not cover.
                int result = ((Number) authorParsed.apply(Authors.INSTANCE.parse(authors.get(i), base64Coder))).intValue();
                if (result != 65535) {
                    return result;
                }
            }
            JsonArray songs = json.getArray("s");
            for (int i = 0; i < songs.size(); i++) {
                JsonObject song = songs.get(i);
                // The language id is read from each song object beside the decoded song and passed
                // as the callback's second argument.
                int result = ((Number) songParsed.invoke(SongJsonReader.INSTANCE.parse(song, base64Coder), song.getInt("l"))).intValue();
                if (result != 65535) {
                    return result;
                }
            }
            JsonArray connections = json.getArray("c");
            for (int i = 0; i < connections.size(); i++) {
                JsonObject csa = connections.get(i);
                int result = ((Number) connectionParsed.invoke(SongAuthorJsonReader.INSTANCE.parse(csa), csa.getInt("l"))).intValue();
                if (result != 65535) {
                    return result;
                }
            }
            // Reached only when every item was accepted; empty arrays also end here.
            return 65535;
        } catch (JsonException e) {
            logger.log(LogTag.LogLevel.E, "SongsJsonParser " + e);
            // Items delivered before the JSON error stay delivered, but the caller sees only 166.
            return 166;
        }
    }
}
