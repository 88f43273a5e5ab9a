/*
 * An immutable holder of one id string, set at construction and only read afterwards.
 */
package unnamed;

/**
 * A user of the song server, known by the name under which the server lists the user's songs.
 */
public final class User {
    private final String id;

    public User(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
