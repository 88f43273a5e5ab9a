/*
 * Result provider that answers null for every document, shared through one static instance.
 */
package unnamed;

public class NullResultProvider implements ResultProvider {
    public static final NullResultProvider INSTANCE = new NullResultProvider();

    @Override
    public Object provide(Document document) {
        return null;
    }
}
