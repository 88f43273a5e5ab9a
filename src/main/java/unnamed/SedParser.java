/*
 * Turns a sync_sed JSON answer into Sed objects one at a time and hands each to a callback, which
 * can stop the walk. The result code check runs first, so an error answer never reaches the
 * callback. 65535 is both the server's "go on" code and the callback's "continue" value, and parse
 * returns it once every item has been handed over.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads the sync_sed answer: the songs' own settings ("s": "g" song guid, "sr" 1 when removed,
 * "if" favourite, "dr" duration, "f" font, "k" transpose, "r" rating, "o" audio link and "no"
 * notes, both Base64, "m" the server's time of the change; a field left out keeps its default),
 * each handed to the callback. Returns the server result code, the first callback result other
 * than 65535, or 158 when the answer is not valid JSON.
 */
public final class SedParser extends BaseJsonParser {
    private final Base64Coder base64Coder = new Base64Coder();

    public SedParser(GsContext context, Analytics2 analytics) {
        super(analytics);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final int parse(String jsonInput, Function1<? super Sed, Integer> sedParsed) {
        Intrinsics.checkNotNullParameter(jsonInput, "jsonInput");
        Intrinsics.checkNotNullParameter(sedParsed, "sedParsed");
        try {
            JsonObject json = new JsonObject(jsonInput);
            int code = parseResultCode(json);
            if (code != 65535) {
                return code;
            }
            JsonArray seds = json.getArray("s");
            for (int i = 0; i < seds.size(); i++) {
                JsonObject item = seds.get(i);
                Sed sed = new Sed();
                sed.setGuid(new Guid(item.getString("g")));
                // The sync time is read for removed items too, so a removal still carries the
                // server's change time.
                sed.setSync(item.getLong("m"));
                // A removed item skips the settings block, so every field keeps its Sed default
                // and isRemoved() is true; "sr": 0 or no "sr" reads the settings.
                if (!item.has("sr") || item.getInt("sr") == 0) {
                    sed.setFavorite(item.has("if") && item.getInt("if") != 0);
                    sed.setDuration(number(item, "dr"));
                    sed.setFont(number(item, "f"));
                    sed.setTranspose(number(item, "k"));
                    sed.setRating(number(item, "r"));
                    // A missing "o" or "no" gives null rather than the Sed default "", and
                    // isAudioLinkNull and isNotesNull treat both as not set.
                    sed.setAudioLink(item.has("o") ? base64Coder.decodeBase64ToString(item.getString("o")) : null);
                    sed.setNotes(item.has("no") ? base64Coder.decodeBase64ToString(item.getString("no")) : null);
                }
                int result = sedParsed.invoke(sed);
                // Any other value stops the loop at once, so the items after it are not parsed.
                if (result != 65535) {
                    return result;
                }
            }
            return 65535;
        } catch (JsonException e) {
            getAnalytics().logError("SedParser", e.toString());
            return 158;
        }
    }

    /**
     * A missing key gives 0, which Sed reads as not set; for example, no "r" leaves rating 0.
     */
    private static int number(JsonObject item, String key) {
        return item.has(key) ? item.getInt(key) : 0;
    }
}
