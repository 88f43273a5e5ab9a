/*
 * Parses the whole answer string at once, and returns the server code early when it is not 65535.
 * It then walks the comment list in order, decoding each item with read before the callback sees
 * it. The first callback answer other than 65535 ends the walk, so later comments are never
 * decoded.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Reads the sync_comments answer: the songs' comments ("l": "g" song guid, "l" language id,
 * "c" created and "m" modified time, "u" user name and "t" text, both Base64, "d" nonzero when
 * deleted), each handed to the callback with its song's guid and language. Returns the server
 * result code, the first callback result other than 65535, or 163 when the answer is not valid
 * JSON.
 */
public final class CommentJsonParser extends BaseJsonParser {
    private final Base64Coder base64Coder = new Base64Coder();

    public CommentJsonParser(GsContext context, Analytics2 analytics) {
        super(analytics);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final int parse(String jsonInput, Function3<? super Guid, ? super Integer, ? super Comment, Integer> commentParsed) {
        Intrinsics.checkNotNullParameter(jsonInput, "jsonInput");
        Intrinsics.checkNotNullParameter(commentParsed, "commentParsed");
        try {
            JsonObject json = new JsonObject(jsonInput);
            int code = parseResultCode(json);
            if (code != 65535) {
                return code;
            }
            JsonArray comments = json.getArray("l");
            for (int i = 0; i < comments.size(); i++) {
                JsonObject item = comments.get(i);
                Guid songGuid = new Guid(item.getString("g"));
                // The guid is built once and used both as the callback's key and inside the
                // Comment, so the two always agree.
                int result = commentParsed.invoke(songGuid, item.getInt("l"), read(item, songGuid, base64Coder));
                if (result != 65535) {
                    return result;
                }
            }
            return 65535;
        } catch (JsonException e) {
            getAnalytics().logError("CommentParser", e.toString());
            return 163;
        }
    }

    /** One comment of an answer; BunchParser reads the bunch's comments with it too. */
    static Comment read(JsonObject item, Guid songGuid, Base64Coder base64Coder) {
        // Both times are read as longs, as sent. A "d" of 1 or any other nonzero value marks the
        // comment deleted; 0 keeps it.
        return new Comment(songGuid, item.getLong("c"), item.getLong("m"),
                base64Coder.decodeBase64ToString(item.getString("u")),
                base64Coder.decodeBase64ToString(item.getString("t")), item.getInt("d") != 0);
    }
}
