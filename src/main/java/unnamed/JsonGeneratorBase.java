/*
 * Holds the state shared by JSON generators: an escape table, an escape limit, the root value
 * separator and whether field names go unquoted. The constructor derives the limit and quoting
 * from the feature flags. setSchema swaps the escape table and falls back to the default table,
 * which the static block loads once.
 */
package unnamed;

public abstract class JsonGeneratorBase extends GeneratorBase {
    protected IndexedSource schema;
    protected int[] escapes;
    protected int escapeLimit;
    protected TextSource rootSeparator;
    protected boolean unquotedNames;
    protected final IoContext ioContext;
    protected static final int[] defaultEscapes;

    public JsonGeneratorBase(IoContext context, int features, BaseJsonGenerator codec) {
        super(features, codec);
        this.escapes = defaultEscapes;
        this.rootSeparator = DefaultSeparators.ROOT_SEPARATOR;
        this.ioContext = context;
        // Only ESCAPE_NON_ASCII sets a limit here (127). Otherwise the field keeps its default of
        // 0 until b changes it.
        if (JsonGenerator.Feature.ESCAPE_NON_ASCII.a(features)) {
            this.escapeLimit = 127;
        }
        // true ^ flag negates the flag, so names are unquoted only when QUOTE_FIELD_NAMES is off.
        this.unquotedNames = true ^ JsonGenerator.Feature.QUOTE_FIELD_NAMES.a(features);
    }

    public JsonGenerator setSchema(IndexedSource schema) {
        this.schema = schema;
        if (schema == null) {
            this.escapes = defaultEscapes;
        } else {
            this.escapes = schema.getIndices();
        }
        return this;
    }

    /**
     * Dispatches on a context code. Code 0 picks one of two callbacks based on the output context,
     * or does nothing when neither check holds. Codes 1 to 3 each call one callback. Code 5
     * reports a missing field name, and 4 or any unknown code goes through a().
     */
    protected void writeByContext(String token, int forbiddenContext) {
        switch (forbiddenContext) {
            case 0:
                if (this.d.d()) {
                    this.a.f(this);
                    return;
                } else if (this.d.e()) {
                    this.a.d(this);
                    return;
                } else {
                    return;
                }
            case 1:
                this.a.c(this);
                return;
            case 2:
                this.a.h(this);
                return;
            case 3:
                this.a.b(this);
                return;
            case 4:
            default:
                a();
                throw null;
            case 5:
                reportMissingFieldName(token);
                throw null;
        }
    }

    @Override
    public final void a(String str, String str2) {
        c(str);
        f(str2);
    }

    @Override
    public JsonGenerator b(int sz) {
        // Negative limits are clamped, so b(-5) stores 0.
        if (sz < 0) {
            sz = 0;
        }
        this.escapeLimit = sz;
        return this;
    }

    public JsonGenerator setRootSeparator(TextSource sep) {
        this.rootSeparator = sep;
        return this;
    }

    protected void reportMissingFieldName(String location) {
        // The message combines the attempted operation with the current context description taken
        // from g().
        b(String.format("Can not %s, expecting field name (context: %s)", location, this.d.g()));
        throw null;
    }

    static {
        defaultEscapes = LibraryLoader.getOutputEscapes();
    }
}
