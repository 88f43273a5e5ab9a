/*
 * A stateless mapper, used through INSTANCE, from one JSON author object to an Author. The name is
 * decoded with the given Base64Coder, and the three boolean arguments are fixed here rather than
 * read from the JSON.
 */
package unnamed;

/**
 * Reads one author of the server's answers: "g" guid, "n" name (Base64), "l" language id and
 * "m" modified time. Authors from the server are catalogue (system) authors.
 */
public final class Authors {
    public static final Authors INSTANCE = new Authors();

    private Authors() {
    }

    public final Author parse(JsonObject json, Base64Coder base64Coder) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(base64Coder, "base64Coder");
        return new Author(new Guid(json.getString("g")), base64Coder.decodeBase64ToString(json.getString("n")),
                true, json.getInt("l"), false, false, json.getLong("m"));
    }
}
