/*
 * Holds the analytics that parsers log to. parseResultCode reads "rc", which subclasses check
 * against 65535 before reading the rest, as AedParser does.
 */
package unnamed;

/**
 * Base of the server answer parsers: each answer carries its result code under "rc", 65535 when
 * the server did the request.
 */
public abstract class BaseJsonParser {
	private final Analytics2 analytics;

	public BaseJsonParser(Analytics2 analytics) {
		Intrinsics.checkParameterIsNotNull(analytics, "analytics");
		this.analytics = analytics;
	}

	public final Analytics2 getAnalytics() {
		return analytics;
	}

	protected final int parseResultCode(JsonObject json) {
		return json.getInt("rc");
	}
}
