/*
 * Shared singleton whose getSource returns a new Timer on each call.
 */
package unnamed;

public final class DefaultParserFactory implements ValueProvider {
    public static final DefaultParserFactory INSTANCE = new DefaultParserFactory();

    private DefaultParserFactory() {
    }

    @Override
    public Timer getSource() {
        return new Timer();
    }
}
