/*
 * Reads one JSON object and stores JSON objects under long keys.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonStore {
    JSONObject getJson();

    void putJson(long key, JSONObject json);
}
