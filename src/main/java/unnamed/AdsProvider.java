/*
 * A process-wide holder for one Creator. getInstance returns the single instance made when the
 * class loads, setFactory stores the creator and getCreator reads it back. setFactory must run
 * before the first getCreator, and a later setFactory replaces the stored creator.
 */
package unnamed;

/**
 * Holds the Creator the application set at start, for the presenters that build their parts
 * through it.
 */
public final class AdsProvider {
    private static final AdsProvider instance = new AdsProvider();
    private Creator creator;

    private AdsProvider() {
    }

    public static final AdsProvider getInstance() {
        return instance;
    }

    public final void setFactory(Creator creator) {
        Intrinsics.checkParameterIsNotNull(creator, "creator");
        this.creator = creator;
    }

    /**
     * Throws until the application's onCreate has set the factory.
     */
    public final Creator getCreator() {
        Creator creator = this.creator;
        if (creator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("creator");
        }
        return creator;
    }
}
