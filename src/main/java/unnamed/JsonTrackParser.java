package unnamed;

/**
 * Parser from JSON to {@link NewsItem}
 */
public final class JsonTrackParser {

    /**
     * Instance of {@code JsonTrackParser}
     */
    @SuppressWarnings("WeakerAccess")
    public static final JsonTrackParser instance = new JsonTrackParser();

    /**
     * Private constructor to prevent instantiation
     */
    private JsonTrackParser() {}

    /**
     * Parse jsonObject to {@code NewsItem}
     *
     * @param jsonObject [JsonObject] to Parse
     * @param base64Coder [Base64Coder] used to decode the text fields
     * @return [NewsItem] or null if the object has no "g" entry
     */
    public final NewsItem fromJson(JsonObject jsonObject, Base64Coder base64Coder) {
        // Both arguments are checked before any field is read, so a null argument fails here
        // rather than inside the decoder.
        Intrinsics.b(jsonObject, "jsonObject");
        Intrinsics.b(base64Coder, "base64Coder");

        NewsItem newsItem = null;

        // Only "g" is tested; "t", "u1" and "u2" are read unchecked once "g" is present.
        if (jsonObject.has("g")) {
            // mask 48 keeps the defaults of the last two parameters
            newsItem = new NewsItem(jsonObject.getInt("g"),
                    base64Coder.decodeBase64ToString(jsonObject.getString("t")),
                    base64Coder.decodeBase64ToString(jsonObject.getString("u1")),
                    base64Coder.decodeBase64ToString(jsonObject.getString("u2")),
                    false,
                    0,
                    48,
                    null);
        }

        // Stays null when "g" is absent, so callers must handle a null result.
        return newsItem;
    }

}
