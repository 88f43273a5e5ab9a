/*
 * Any non-zero "fr" counts as removed, and then "fn" is not read at all, so a removed folder needs
 * no name. {"fi":7,"fr":1,"m":5} gives folder 7 with name "" and time 5.
 */
package unnamed;

/**
 * Reads one folder of the sync_playlists answer: "fi" id, "fn" name (Base64, absent for a removed
 * folder), "fr" 1 when removed and "m" the server's time of the change.
 */
public final class JsonResultParser {
    public static final JsonResultParser INSTANCE = new JsonResultParser();

    private JsonResultParser() {
    }

    public final GsFolder parse(JsonObject json, Base64Coder base64Coder) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(base64Coder, "base64Coder");
        boolean removed = json.getInt("fr") != 0;
        String name = removed ? "" : base64Coder.decodeBase64ToString(json.getString("fn"));
        return new GsFolder(json.getInt("fi"), name, json.getLong("m"), false, removed, 0);
    }
}
