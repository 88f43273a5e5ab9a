package unnamed;

import java.util.Locale;

public class StatusLineResponse extends BaseHttpResponse implements EntityHolder {

    /** The status line; created on demand if not given. */
    private NamedSource statusLine;

    /** The protocol version. */
    private ProtocolVersion protocolVersion;

    /** The status code. */
    private int statusCode;

    /** The reason phrase. */
    private String reasonPhrase;

    /** The reason phrase catalog, for dynamically creating status lines. */
    private final ReasonPhraseCatalog reasonCatalog;

    /** The locale for looking up reason phrases. */
    private Locale locale;

    /** The entity, if any. */
    private BodyEntity entity;

    /**
     * Fields come from the given status line; this constructor has no reason catalog.
     */
    public StatusLineResponse(final NamedSource statusLine) {
        super();
        Args.notNull(statusLine, "Status line");
        this.statusLine = statusLine;
        protocolVersion = statusLine.getSource();
        statusCode = statusLine.getCount();
        reasonPhrase = statusLine.getName();
        reasonCatalog = null;
        locale = null;
    }

    public StatusLineResponse(final NamedSource statusLine,
                              final ReasonPhraseCatalog catalog, final Locale locale) {
        super();
        Args.notNull(statusLine, "Status line");
        this.statusLine = statusLine;
        protocolVersion = statusLine.getSource();
        statusCode = statusLine.getCount();
        reasonPhrase = statusLine.getName();
        reasonCatalog = catalog;
        this.locale = locale;
    }


    public StatusLineResponse(final ProtocolVersion ver, final int code, final String reason) {
        super();
        // Only the code is checked; a null version or reason is filled in later by getParams.
        Args.checkNonNegative(code, "Status code");
        statusLine = null;
        protocolVersion = ver;
        statusCode = code;
        reasonPhrase = reason;
        reasonCatalog = null;
        locale = null;
    }

    /**
     * Looks up a reason for a status code in the reason phrase catalog,
     * using the configured locale or the default one.
     * This method can be overridden by sub-classes in order to provide
     * custom reason phrases.
     *
     * @param code the status code for which to look up the reason
     *
     * @return the reason phrase, or <code>null</code> if there is none
     */
    protected String lookupReason(final int code) {
        return (this.reasonCatalog != null)
                ? this.reasonCatalog.getReason(code, (this.locale != null)
                    ? this.locale : Locale.getDefault()) : null;
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        return this.protocolVersion;
    }

    @Override
    public void setEntity(final BodyEntity entity) {
        this.entity = entity;
    }

    @Override
    public BodyEntity getEntity() {
        return this.entity;
    }

    @Override
    public NamedSource getParams() {
        if (this.statusLine == null) {
            // If no version was set, HttpVersions.DEFAULT is used.
            final ProtocolVersion protocolVersion = this.protocolVersion != null ? this.protocolVersion : HttpVersions.DEFAULT;
            final int status = this.statusCode;
            final String reason = this.reasonPhrase != null ? this.reasonPhrase
                    : lookupReason(this.statusCode);
            // Built once and cached, so later changes to these fields would not show in it.
            this.statusLine = new BasicStatusLine(protocolVersion, status, reason);
        }
        return this.statusLine;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getParams());
        sb.append(' ');
        // requestHeader comes from the base class.
        sb.append(this.requestHeader);
        if (this.entity != null) {
            sb.append(' ');
            sb.append(this.entity);
        }
        return sb.toString();
    }
}
