package unnamed;

/**
 * The catalogue authors' route to the hidden authors' screen (MainRouter's openSettings starts it).
 */
public interface AuthorsRouter {
    void openSettings();
}
