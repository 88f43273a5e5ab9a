/*
 * Each call passes what the target screen needs, while openScreen takes a Screen2 that is already
 * built.
 */
package unnamed;

/**
 * Opening list screens: an author, a user's songs, search, a text screen or a given screen.
 */
public interface ListRouter {
    void openAuthor(Author author);

    void openUserProfile(User user);

    void openSearch();

    void openTextScreen(String text);

    void openScreen(Screen2 screen);
}
