/*
 * Base class for JSON serializers that carry a type discriminator in a ".tag" field, with helpers
 * to detect, read and write that field.
 */
package unnamed;

public abstract class TagAwareSerializer<T> extends JsonSerializer<T> {
    protected static boolean isTagField(JsonParser parser) {
        return parser.g() == JsonToken.FIELD_NAME && ".tag".equals(parser.f());
    }

    protected static String readTagValue(JsonParser parser) {
        if (!isTagField(parser)) {
            return null;
        }

        // Null is returned without moving the parser unless it is positioned on the ".tag" field
        // name.
        parser.E();
        String tagValue = JsonSerializer.f(parser);
        parser.E();
        return tagValue;
    }

    protected void writeTag(String tag, JsonWriter writer) {
        // A null tag writes nothing.
        if (tag != null) {
            writer.a(".tag", tag);
        }
    }
}
