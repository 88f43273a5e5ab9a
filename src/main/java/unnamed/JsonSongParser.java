/*
 * Builds a SocialLink from a JSON object. "g" becomes the source Guid, "m" the timestamp, "d" sets
 * enabled when greater than zero, and "n" is Base64-decoded into the name. One shared instance is
 * exposed, and the constructor is private.
 */
package unnamed;

public final class JsonSongParser {
    public static final JsonSongParser instance = new JsonSongParser();

    private JsonSongParser(){}

    public final SocialLink fromJsonObject(JsonObject jsonObject, Base64Coder base64Coder)
    {
        Intrinsics.b(jsonObject, "jsonObject");
        Intrinsics.b(base64Coder, "base64Coder");

        SocialLink res = new SocialLink(null, null, 0L, false, 15, null);
        res.setSource(new Guid(jsonObject.getString("g")));
        res.setTimestamp(jsonObject.getLong("m"));
        res.setEnabled(jsonObject.getInt("d") > 0);
        res.setName(base64Coder.decodeBase64ToString(jsonObject.getString("n")));

        return res;
    }
}
