/*
 * Parses a JSON answer into a result code. Only when that code is 65535 does it pass the long
 * under "m" to the callback, and that happens before the code is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads the upd_song answer: the server's modified time of the uploaded song ("m"), handed to
 * the callback. Returns the server result code, or 161 when the answer is not valid JSON.
 */
public final class UpdateSongParser extends BaseJsonParser {
    public UpdateSongParser(Analytics2 analytics) {
        super(analytics);
    }

    public final int parse(String jsonInput, Function1<? super Long, ?> modifiedParsed) {
        Intrinsics.checkNotNullParameter(jsonInput, "jsonInput");
        Intrinsics.checkNotNullParameter(modifiedParsed, "modifiedParsed");
        try {
            JsonObject json = new JsonObject(jsonInput);
            int code = parseResultCode(json);
            if (code == 65535) {
                modifiedParsed.invoke(json.getLong("m"));
            }
            return code;
        } catch (JsonException e) {
            // JSON failures are logged with the exception text and turned into a code instead of
            // being thrown.
            getAnalytics().logError("UpdSongParser", e.toString());
            return 161;
        }
    }
}
