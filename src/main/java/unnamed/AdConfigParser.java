/*
 * Builds a GsFeature from a JSON object only when it has a "bft" integer, otherwise returns null;
 * missing string fields default to empty and the two boolean flags default to true.
 */
package unnamed;

/**
 * Parses a [GsFeature] from a JSON object; returns null if the object has no "bft" entry.
 */
public final class AdConfigParser {
    public static final AdConfigParser INSTANCE = new AdConfigParser();

    private AdConfigParser() {
    }

    public final GsFeature parse(final JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");

        GsFeature feature = null;

        if (jsonObject.has("bft")) {
            final int bft = jsonObject.getInt("bft");

            final String adk = jsonObject.getString("adk", "");
            final String apl = jsonObject.getString("apl", "");
            final String sofc = jsonObject.getString("sofc", "");
            final boolean susasm = jsonObject.getBoolean("susasm", true);
            final boolean isba = jsonObject.getBoolean("isba", true);

            // isef is true only when bit 9 of bft (value 512) is set: bft 513 gives true, bft 511
            // gives false.
            final boolean isef = (bft & (1 << 9)) > 0;

            feature = new GsFeature(adk, apl, sofc, isef, susasm, isba);
        }

        return feature;
    }
}
