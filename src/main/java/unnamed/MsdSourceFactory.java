/*
 * Turns one JSON object into a new GsSong through a single stateless instance. The caller supplies
 * the Base64Coder used for the name, comments and text.
 */
package unnamed;

/**
 * Reads one of the user's modified songs in the sync_msd answer: "g" guid, "sr" 1 when hidden,
 * "sn" name, "ds" comments and "tx" text (Base64), "dr" duration, "dl" delay, "rg" the original's
 * guid, "nt" notation code and "m" the server's time of the change; a field left out keeps its
 * default.
 */
public final class MsdSourceFactory {
    public static final MsdSourceFactory instance = new MsdSourceFactory();

    private MsdSourceFactory() {
    }

    public final GsSong createSource(JsonObject json, Base64Coder base64Coder) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(base64Coder, "base64Coder");
        GsSong song = new GsSong();
        // "g" and "m" are read without a has check, unlike every field after them.
        song.setGuid(new Guid(json.getString("g")));
        song.setModified(json.getLong("m"));
        // Any non-zero value hides the song, so 2 counts as hidden just as 1 does.
        if (json.has("sr")) song.setHidden(json.getInt("sr") != 0);
        if (json.has("sn")) song.setName(base64Coder.decodeBase64ToString(json.getString("sn")));
        if (json.has("ds")) song.setComments(base64Coder.decodeBase64ToString(json.getString("ds")));
        if (json.has("tx")) song.setText(base64Coder.decodeBase64ToString(json.getString("tx")));
        if (json.has("dr")) song.setDuration(json.getInt("dr"));
        if (json.has("dl")) song.setDelay(json.getInt("dl"));
        if (json.has("rg")) song.setRefGuid(new Guid(json.getString("rg")));
        // An unknown code such as 42 becomes EUnknown, because fromCode falls back to it.
        if (json.has("nt")) song.setNotation(Notation.Companion.fromCode(json.getInt("nt")));
        return song;
    }
}
