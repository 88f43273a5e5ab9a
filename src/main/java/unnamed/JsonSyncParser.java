/*
 * Reads fields in a fixed order and hands each result out through callbacks instead of building a
 * list. A failure partway through therefore leaves the earlier callbacks already run. Only
 * JsonException is caught, so any other exception, such as one thrown by a callback, reaches the
 * caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Reads the sync_accords answer: the server's time ("t"), handed to the time callback first, and
 * the chords ("l": "id", "n" name in Base64, "nt" notation code, "tp" instrument code, "m" modified
 * time and "lo" the fingering layouts), each handed to the chord callback. Returns the server
 * result code, the first callback result other than 65535, or 154 when the answer is not valid
 * JSON.
 */
public final class JsonSyncParser extends BaseJsonParser {
    private final Base64Coder base64Coder = new Base64Coder();

    public JsonSyncParser(GsContext context, Analytics2 analytics) {
        super(analytics);
        // context is only checked for null; it is not kept.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final int parse(String jsonInput, Function1<? super Long, ?> timeParsed, Function1<? super Accord, Integer> accordParsed) {
        Intrinsics.checkNotNullParameter(jsonInput, "jsonInput");
        Intrinsics.checkNotNullParameter(timeParsed, "timeParsed");
        Intrinsics.checkNotNullParameter(accordParsed, "accordParsed");
        try {
            JsonObject json = new JsonObject(jsonInput);
            int code = parseResultCode(json);
            if (code != 65535) {
                return code;
            }
            // The time callback's return value is ignored, and the callback runs before any chord
            // is read.
            timeParsed.invoke(json.getLong("t"));
            JsonArray accords = json.getArray("l");
            for (int i = 0; i < accords.size(); i++) {
                JsonObject item = accords.get(i);
                // A chord without "lo" throws here, which ends the whole parse with 154.
                JsonArray layoutArray = item.getArray("lo");
                List<String> layouts = new ArrayList<>();
                for (int k = 0; k < layoutArray.size(); k++) {
                    layouts.add(layoutArray.getString(k));
                }
                Accord accord = new Accord(item.getInt("id"), base64Coder.decodeBase64ToString(item.getString("n")),
                        Notation.Companion.fromCode(item.getInt("nt")), Instrument.companion.fromCode(item.getInt("tp")),
                        item.getLong("m"), false, layouts);
                int result = accordParsed.invoke(accord);
                // Any other result stops the loop at once, leaves later chords unread and becomes
                // the parser's result.
                if (result != 65535) {
                    return result;
                }
            }
            return 65535;
        } catch (JsonException e) {
            // Logged under AccordsParser before 154 is returned; chords handed over earlier stay
            // handed over.
            getAnalytics().logError("AccordsParser", e.toString());
            return 154;
        }
    }
}
