package unnamed;

/**
 * Builds a {@link GsSong} from a JSON response.
 *
 * The built song is available through {@link #getSong()} once
 * {@link #parseJson(String)} has returned the passing code.
 */
public final class JsonSongLoader extends BaseJsonParser {

    private final Base64Coder base64Coder;
    private GsSong currentSong;

    public JsonSongLoader(Base64Coder base64Coder, Analytics2 analytics) {
        super(analytics);
        Intrinsics.checkParameterIsNotNull(base64Coder, "base64Coder");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");

        this.base64Coder = base64Coder;
    }

    public final int parseJson(String jsonInput) {
        Intrinsics.checkParameterIsNotNull(jsonInput, "jsonInput");
        int jsonPassCode;

        try {
            JsonObject response = new JsonObject(jsonInput), json;

            jsonPassCode = parseResultCode(response);
            // Only the passing code 65535 reads the "d" object and replaces the stored song; any
            // other code leaves the previous song in place.
            if (jsonPassCode == 65535) {
                json = response.getJsonObject("d");
                currentSong = SongJsonReader.INSTANCE.parse(json, base64Coder);
            }
        } catch (JsonException unsupported) {                 //Invalid json.
            // Malformed JSON returns 153 instead of throwing, and the previous song is kept.
            jsonPassCode = 153;
        }

        return jsonPassCode;
    }

    /**
     * Null until a parse has passed; after that it holds the last song that passed, even if a
     * later parse failed.
     */
    public final GsSong getSong() {
        return currentSong;
    }

}
