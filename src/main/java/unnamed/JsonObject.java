/*
 * Every getter turns org.json's checked JSONException into the unchecked JsonException. Parsing
 * code can therefore read fields freely and handle every failure in one catch.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One JSON object of a server answer, read through org.json; a missing or mistyped value throws
 * JsonException.
 */
public final class JsonObject {
	private final JSONObject json;

	public JsonObject(String text) {
		// The parse sits in a static helper because this(...) must come first in a constructor,
		// which leaves no room for a try around it.
		this(parse(text));
	}

	JsonObject(JSONObject json) {
		this.json = json;
	}

	private static JSONObject parse(String text) {
		try {
			return new JSONObject(text);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public boolean has(String key) {
		return json.has(key);
	}

	public String getString(String key) {
		try {
			return json.getString(key);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public String getString(String key, String defaultValue) {
		// Only a missing key yields the default; a present key goes through getString and its
		// checks.
		return json.has(key) ? getString(key) : defaultValue;
	}

	public int getInt(String key) {
		try {
			return json.getInt(key);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public long getLong(String key) {
		try {
			return json.getLong(key);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		try {
			// A present key whose value cannot be read as a boolean throws instead of falling back
			// to the default.
			return json.has(key) ? json.getBoolean(key) : defaultValue;
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public JsonObject getJsonObject(String key) {
		try {
			return new JsonObject(json.getJSONObject(key));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public JsonArray getArray(String key) {
		try {
			return new JsonArray(json.getJSONArray(key));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}
}
