/*
 * Parses a JSON author list: a result code is read first, then each entry of array "a" is decoded
 * with the Base64Coder and passed to a callback whose returned code can end the loop early.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AuthorJsonParser extends BaseJsonParser {
    private final Base64Coder base64Coder;

    public AuthorJsonParser(Base64Coder base64Coder, Analytics2 analytics) {
        super(analytics);
        Intrinsics.b(base64Coder, "base64Coder");
        Intrinsics.b(analytics, "analytics");
        this.base64Coder = base64Coder;
    }

    public final int parseAuthors(String jsonInput, Function1<? super Author, Integer> authorParsed) {
        Intrinsics.b(jsonInput, "jsonInput");
        Intrinsics.b(authorParsed, "authorParsed");
        try {
            JsonObject jo = new JsonObject(jsonInput);
            int code = parseResultCode(jo);
            // Any code other than 0xFFFF ends parsing and is returned unchanged.
            if (code != 0xFFFF) {
                return code;
            }
            JsonArray array = jo.getArray("a");
            int size = array.size();

            for (int i = 0; i < size; i++) {
                JsonObject obj = array.get(i);
                Author author = Authors.INSTANCE.parse(obj, this.base64Coder);
                // A callback result other than 0xFFFF stops at this author, so later entries are
                // never parsed.
                code = ((Number) authorParsed.invoke(author)).intValue();
                if (code != 0xFFFF) {
                    return code;
                }
            }
            return 0xFFFF;
        } catch (Exception e) {
            getAnalytics().logError("ASParser", e.toString());
            return 159;
        }
    }
}
