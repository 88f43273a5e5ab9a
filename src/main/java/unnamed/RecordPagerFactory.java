/*
 * Creates RecordPager parsers that share one set of request options and one response converter,
 * with defaults used for null arguments.
 */
package unnamed;

public class RecordPagerFactory implements ParserFactory<EntityHolder> {
    public static final RecordPagerFactory DEFAULT = new RecordPagerFactory();
    private final RequestOptions requestOptions;
    private final Opener responseConverter;

    public RecordPagerFactory() {
        this((RequestOptions) null, (Opener) null);
    }

    public RecordPagerFactory(RequestOptions requestOptions, Opener responseConverter) {
        // Null arguments fall back to defaults, so DEFAULT and the no-argument constructor both
        // use RequestOptionsDefaults and DefaultStatusLineFactory.
        this.requestOptions = requestOptions != null ? requestOptions : RequestOptionsDefaults.INSTANCE;
        this.responseConverter = responseConverter != null ? responseConverter : DefaultStatusLineFactory.INSTANCE;
    }

    @Override
    public Parser<EntityHolder> createParser(ReadableSource source, MessageConstraints constraints) {
        // Each call builds a new RecordPager over the given source and constraints.
        return new RecordPager(source, this.requestOptions, this.responseConverter, constraints);
    }
}
