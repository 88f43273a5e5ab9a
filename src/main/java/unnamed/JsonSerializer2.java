package unnamed;

import org.json.JSONObject;

/**
 * An object capable of serializing a {@link SerializableModel} to a JSON object.
 */
public interface JsonSerializer2 {

    /**
     * Returns the JSON form of the given model.
     */
    JSONObject serialize(final SerializableModel chord);
}
