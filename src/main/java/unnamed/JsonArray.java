/*
 * Built only inside the package from an org.json array. Reading an element that is missing or of
 * the wrong type throws JsonException instead of the checked JSONException.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array of objects in a server answer.
 */
public final class JsonArray {
	private final JSONArray json;

	JsonArray(JSONArray json) {
		this.json = json;
	}

	public int size() {
		return json.length();
	}

	public JsonObject get(int index) {
		try {
			return new JsonObject(json.getJSONObject(index));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public String getString(int index) {
		try {
			return json.getString(index);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}
}
