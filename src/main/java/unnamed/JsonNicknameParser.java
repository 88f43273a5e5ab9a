/*
 * Reads a JSON reply and passes each element of its "nl" array, turned into a SocialLink with
 * base64Coder, to a caller-supplied callback. The first callback result other than 65535 stops the
 * walk and is returned; a result code other than 65535 in the reply itself is returned before the
 * array is read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsonNicknameParser extends BaseJsonParser {
    private final Base64Coder base64Coder;

    public JsonNicknameParser(Base64Coder base64Coder, Analytics2 analytics) {
        super(analytics);
        Intrinsics.checkNotNullParameter(base64Coder, "base64Coder");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.base64Coder = base64Coder;
    }

    // 65535 means no index was found; 160 is returned when the input cannot be parsed
    public final int findNicknameIndex(String jsonInput, Function1<? super SocialLink, Integer> nicknameParsed) {
        Intrinsics.checkNotNullParameter(jsonInput, "jsonInput");
        Intrinsics.checkNotNullParameter(nicknameParsed, "nicknameParsed");
        try {
            JsonObject jsonNode = new JsonObject(jsonInput);
            int loginIndex = parseResultCode(jsonNode);
            if (loginIndex != 65535) {
                return loginIndex;
            }
            JsonArray array = jsonNode.getArray("nl");
            int size = array.size();
            int loginIndex2 = 0;
            while (loginIndex2 < size) {
                JsonObject node = array.get(loginIndex2);
                loginIndex2++;
                SocialLink extract = JsonSongParser.instance.fromJsonObject(node, base64Coder);
                Integer num = nicknameParsed.invoke(extract);
                int intValue = num.intValue();
                if (intValue != 65535) {
                    return intValue;
                }
            }
            return 65535;
        } catch (Exception e) {
            return 160;
        }
    }

}
