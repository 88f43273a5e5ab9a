/*
 * Parses a JSON answer and stops at once on a result code other than 65535. Otherwise it decodes
 * each entry of the "l" array into a Url with the one Base64Coder and hands the entries to the
 * callback in array order. A callback result other than 65535 ends the loop, and the later entries
 * are left unread.
 */
package unnamed;


/**
 * Reads the sync_urls2 answer: the songs' links ("l", each read by JsonMessageMapper), each handed
 * to the callback with its song's guid. Returns the server result code, the first callback result
 * other than 65535, or 162 when the answer is not valid JSON.
 */
public final class UrlParser extends BaseJsonParser {
    private final Base64Coder base64Coder = new Base64Coder();

    public UrlParser(GsContext context, Analytics2 analytics) {
        super(analytics);
        // The context is only checked for null; it is not stored.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final int parse(String jsonInput, Function2<? super Guid, ? super Url, Integer> urlParsed) {
        Intrinsics.checkNotNullParameter(jsonInput, "jsonInput");
        Intrinsics.checkNotNullParameter(urlParsed, "urlParsed");
        try {
            JsonObject json = new JsonObject(jsonInput);
            int code = parseResultCode(json);
            if (code != 65535) {
                return code;
            }
            JsonArray urls = json.getArray("l");
            for (int i = 0; i < urls.size(); i++) {
                Url url = JsonMessageMapper.instance.fromJson(urls.get(i), base64Coder);
                int result = urlParsed.invoke(url.getSongGuid(), url);
                // With three links and a callback that returns 7 for the second, parse returns 7
                // and the third link is never decoded.
                if (result != 65535) {
                    return result;
                }
            }
            // Reached only when every link was accepted, including when "l" is empty.
            return 65535;
        } catch (JsonException e) {
            getAnalytics().logError("UrlParser", e.toString());
            return 162;
        }
    }
}
