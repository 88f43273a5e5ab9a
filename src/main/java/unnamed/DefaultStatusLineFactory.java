/*
 * Builds status-line response objects that pair a status line with a reason-phrase catalog and a
 * locale. The no-argument constructor uses the English catalog, and the locale comes from
 * getLocale, which subclasses can override.
 */
package unnamed;

import java.util.Locale;

public class DefaultStatusLineFactory implements StatusLineFactory {
    public static final DefaultStatusLineFactory INSTANCE = new DefaultStatusLineFactory();
    protected final ReasonPhraseCatalog reasonPhrases;

    public DefaultStatusLineFactory() {
        this(ReasonPhraseCatalogs.ENGLISH);
    }

    /**
     * Rejects a null catalog at construction, so every later createStatusLine call has a catalog
     * to use.
     */
    public DefaultStatusLineFactory(ReasonPhraseCatalog reasonPhraseCatalog) {
        Args.notNull(reasonPhraseCatalog, "Reason phrase catalog");
        this.reasonPhrases = (ReasonPhraseCatalog) reasonPhraseCatalog;
    }

    /**
     * Ignores the document and returns the JVM default locale on each call.
     */
    protected Locale getLocale(Document document) {
        return Locale.getDefault();
    }

    @Override
    public EntityHolder createStatusLine(NamedSource statusline, Document context) {
        // Only the status line is null-checked; the context is passed to getLocale unchecked.
        Args.notNull(statusline, "Status line");
        return new StatusLineResponse(statusline, this.reasonPhrases,
           this.getLocale(context));
    }
}
