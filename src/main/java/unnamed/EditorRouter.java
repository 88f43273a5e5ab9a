package unnamed;

/**
 * Part of MainNavigationRouter for the song editor; its routes stand in MainNavigationRouter itself.
 */
public interface EditorRouter {
}
