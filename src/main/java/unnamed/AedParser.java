/*
 * Parses a sync_aed answer in one pass, building each Aed and handing it straight to the callback.
 * The records are read only when the server code is 65535.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads the sync_aed answer: the hidden-author records ("a": "g" author guid, "sr" 1 when the
 * author is shown again, "m" the server's time of the change), each handed to the callback.
 * Returns the server result code, the first callback result other than 65535, or 157 when the
 * answer is not valid JSON.
 */
public final class AedParser extends BaseJsonParser {
    public AedParser(Analytics2 analytics) {
        super(analytics);
    }

    public final int parse(String jsonInput, Function1<? super Aed, Integer> aedParsed) {
        Intrinsics.checkNotNullParameter(jsonInput, "jsonInput");
        Intrinsics.checkNotNullParameter(aedParsed, "aedParsed");
        try {
            JsonObject json = new JsonObject(jsonInput);
            int code = parseResultCode(json);
            if (code != 65535) {
                return code;
            }
            JsonArray aeds = json.getArray("a");
            // A callback result of 65535 asks for the next record, and any other value stops the
            // parse and is returned. For example, results 65535, 65535, 12 stop at the third
            // record and return 12. An empty array returns 65535.
            for (int i = 0; i < aeds.size(); i++) {
                JsonObject item = aeds.get(i);
                // Any nonzero "sr" counts as true.
                Aed aed = new Aed(new Guid(item.getString("g")), item.getInt("sr") != 0, item.getLong("m"));
                int result = aedParsed.invoke(aed);
                if (result != 65535) {
                    return result;
                }
            }
            return 65535;
        } catch (JsonException e) {
            getAnalytics().logError("AedParser", e.toString());
            return 157;
        }
    }
}
