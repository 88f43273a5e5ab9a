/*
 * Each call to create or resolve returns a new SpnegoScheme built from the two stored flags; the
 * request and context arguments do not affect the result.
 */
package unnamed;

/**
 * Factory class for {@link SpnegoScheme}.
 *
 */
public class FlagPairFactory implements EntityFactory, FileResolver {
    private final boolean firstFlag;
    private final boolean secondFlag;

    public FlagPairFactory() {
        // Both flags default to true.
        this(true, true);
    }

    public FlagPairFactory(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public AuthScheme create(final HttpRequest request) {
        return new SpnegoScheme(firstFlag, secondFlag);
    }

    @Override
    public AuthScheme resolve(Document context) {
        return new SpnegoScheme(firstFlag, secondFlag);
    }
}
