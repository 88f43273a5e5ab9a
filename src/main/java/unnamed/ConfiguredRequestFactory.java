/*
 * Makes a new w20 for both request creation and document resolution, each built with the same two
 * flags fixed at construction.
 */
package unnamed;

/**
 * {@link EntityFactory} and {@link FileResolver} implementation returning {@link w20} instances.
 */
public class ConfiguredRequestFactory implements EntityFactory, FileResolver {

    private final boolean strictMode;
    private final boolean fallbackMode;

    public ConfiguredRequestFactory() {
        // The no-argument form turns both flags on.
        this(true, true);
    }

    public ConfiguredRequestFactory(boolean strictMode, boolean fallbackMode) {
        super();
        this.strictMode = strictMode;
        this.fallbackMode = fallbackMode;
    }

    @Override
    public fv create(ab0 httpRequest) {
        // The request argument is not used; every call returns a fresh instance.
        return new w20(strictMode, fallbackMode);
    }

    @Override
    public fv resolve(Document document) {
        return new w20(strictMode, fallbackMode);
    }

}
