package unnamed;

/**
 * Part of MainNavigationRouter for the chord screens; its routes stand in MainNavigationRouter itself.
 */
public interface ChordsRouter {
}
