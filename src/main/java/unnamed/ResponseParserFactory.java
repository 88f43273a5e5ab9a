/*
 * Creates a new stream response parser per source, all sharing this factory's codec factory and
 * status-line factory.
 */
package unnamed;

/**
 * Factory for creating {@link ResponseParser} instances configured with specific
 * {@link CodecFactory} and {@link StatusLineFactory}.
 */
public class ResponseParserFactory implements ParserFactory<Response> {

    public static final ResponseParserFactory DEFAULT = new ResponseParserFactory();

    private final CodecFactory codecFactory;
    private final StatusLineFactory formatter;

    public ResponseParserFactory() {
        this(null, null);
    }

    public ResponseParserFactory(final CodecFactory codecFactory,
                                 final StatusLineFactory formatter) {
        // A null argument falls back to the default instance, so DEFAULT and the no-argument
        // constructor use both defaults.
        this.codecFactory = codecFactory != null ? codecFactory : DefaultCodecFactory.INSTANCE;
        this.formatter = formatter != null ? formatter : DefaultStatusLineFactory.INSTANCE;
    }

    @Override
    public ResponseParser<Response> createParser(ReadableSource source, ParseContext parserCfg) {
        // Each call builds a fresh parser and hands it the parse context as given.
        return new StreamResponseParser(source, codecFactory, formatter, parserCfg);
    }
}
