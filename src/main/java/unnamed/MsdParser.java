/*
 * Parses a JSON string and first returns the code from parseResultCode unless that code is 65535.
 * It then walks the array under key "s", Base64-decodes each entry's "au" string and passes it to
 * the callback together with a source built from that entry.
 */
package unnamed;

public final class MsdParser extends BaseJsonParser {
    private final Base64Coder base64Coder;

    public int parseMsd(String jsonInput, Function2<? super String, ? super GsSong, Integer> msdParsed) {
        Intrinsics.b(jsonInput, "jsonInput");
        Intrinsics.b(msdParsed, "msdParsed");
        try {
            if (false) {
                throw (JsonException) null;
            }
            if (false) {
                throw (DbException) null;
            }
            JsonObject node = new JsonObject(jsonInput);
            int parseResultCode = parseResultCode(node);
            // 65535 means continue: any other value, from the header or from a callback, ends
            // parsing and is returned as is.
            if (parseResultCode != 65535) {
                return parseResultCode;
            }
            JsonArray jsonArray = node.getArray("s");
            int length = jsonArray.size();
            for (int i = 0; i < length; i++) {
                JsonObject song = jsonArray.get(i);
                String item = song.getString("au");
                int innerResult = msdParsed.invoke(this.base64Coder.decodeBase64ToString(item), MsdSourceFactory.instance.createSource(song, this.base64Coder)).intValue();
                if (innerResult != 65535) {
                    return innerResult;
                }
            }
            // Reached when every entry returned 65535, including when the array is empty.
            return 65535;
        } catch (JsonException unused) {
            return 155;
        } catch (DbException unused2) {
            return 150;
        }
    }

    public MsdParser(Base64Coder base64Coder, Analytics2 analytics) {
        super(analytics);
        Intrinsics.b(base64Coder, "base64Coder");
        Intrinsics.b(analytics, "analytics");
        this.base64Coder = base64Coder;
    }
}
