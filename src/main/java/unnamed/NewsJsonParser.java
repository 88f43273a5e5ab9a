/*
 * Parses one answer string and keeps the news item and the feature settings in fields for the
 * getters. parse must therefore run first, because both getters return null on a fresh parser.
 */
package unnamed;

/**
 * Reads the get_news answer: the news item ("g", "t", "u1", "u2") and the feature settings
 * ("bft" ...) stand in the answer object itself; either may be absent.
 */
public final class NewsJsonParser extends BaseJsonParser {
	private final Base64Coder base64Coder;
	private NewsItem newsItem;
	private GsFeature feature;

	public NewsJsonParser(Base64Coder base64Coder, Analytics2 analytics) {
		super(analytics);
		Intrinsics.checkParameterIsNotNull(base64Coder, "base64Coder");
		this.base64Coder = base64Coder;
	}

	/**
	 * Returns the server result code, or 156 when the answer is not valid JSON.
	 */
	public final int parse(String jsonInput) {
		Intrinsics.checkParameterIsNotNull(jsonInput, "jsonInput");
		try {
			JsonObject json = new JsonObject(jsonInput);
			int code = parseResultCode(json);
			// Only this code fills the fields. Any other code, or a JSON error, leaves them as an
			// earlier parse set them.
			if (code == 65535) {
				newsItem = JsonTrackParser.instance.fromJson(json, base64Coder);
				feature = AdConfigParser.INSTANCE.parse(json);
			}
			return code;
		} catch (JsonException e) {
			// The error is logged under the NJParser tag before 156 is returned.
			getAnalytics().logError("NJParser", e.toString());
			return 156;
		}
	}

	public final NewsItem getNewsItem() {
		return newsItem;
	}

	public final GsFeature getFeature() {
		return feature;
	}
}
