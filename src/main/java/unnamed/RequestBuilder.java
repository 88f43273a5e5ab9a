/*
 * Builds UriRequest objects, starting either empty or from a copy of an existing DataSource
 * request. copyFrom takes the method, protocol version, headers, URI and config, and keeps either
 * the body entity or, for a form-encoded body, its parsed parameters. build turns stored
 * parameters into a URL-encoded body for a POST or PUT without an entity, or appends them to the
 * URI query in any other case. It then returns a PlainRequest when there is no entity and an
 * EntityRequest when there is, copying version, URI, headers and config onto it.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Builder for {@link UriRequest} instances.
 *
 */
public class RequestBuilder {

    RequestBuilder() {
        // The method stays null until copyFrom sets it.
        this(null);
    }

    RequestBuilder(final String method) {
        this.method = method;
    }

    /**
     * Creates builder instance initialized with the given request.
     */
    public static RequestBuilder from(final DataSource request) {
        ArgumentChecks.checkNotNull(request, "HTTP request");
        final RequestBuilder builder = new RequestBuilder();
        builder.copyFrom(request);
        return builder;
    }

    private RequestBuilder copyFrom(final DataSource request) {
        // from already rejects null, so this branch is reached only when copyFrom is called with
        // null some other way; the builder is returned unchanged.
        if (request == null) {
            return this;
        }
        this.method = request.source().getMethod();
        this.version = request.source().getProtocolVersion();

        if (this.headerGroup == null) {
            this.headerGroup = new HeaderGroup();
        }
        // Clearing first means headers from an earlier copy do not survive when the group is
        // reused.
        this.headerGroup.clear();
        this.headerGroup.setHeaders(request.getAllHeaders());

        // Both are reset so that values from an earlier copy cannot leak; at most one of them is
        // set again below.
        this.parameters = null;
        this.entity = null;
        if (request instanceof EntityEnclosingRequest) {
            final BodyEntity origEntity = ((EntityEnclosingRequest) request).getEntity();
            final ContentType contentType = ContentType.get(origEntity);
            // Only the MIME type is compared, so a form body with a charset parameter still
            // counts. Its parameters are kept instead of the entity, so build re-encodes them.
            if (contentType != null && contentType.getMimeType().equals(ContentType.APPLICATION_FORM_URLENCODED.getMimeType())) {
                try {
                    final List<NameValuePair> formParams = URLEncodedUtils.parse(origEntity);
                    // An empty or unparseable form leaves both parameters and entity null, so the
                    // built request has no body.
                    if (!formParams.isEmpty()) {
                        this.parameters = formParams;
                    }
                } catch (final IOException ex) {
                    // parameters stay unset if the entity cannot be parsed
                }
            } else {
                // Any other content type, including an unknown one, keeps the original entity as
                // it is.
                this.entity = origEntity;
            }
        }
        // Non-UriRequest sources have their request-line URI string parsed with URI.create, which
        // throws IllegalArgumentException if the string is malformed.
        this.uri = (request instanceof UriRequest) ? ((UriRequest) request).getUri() : URI.create(
                request.source().getUri());
        if (request instanceof HasModel) {
            this.config = ((HasModel) request).getModel();
        } else {
            this.config = null;
        }

        return this;
    }

    /**
     * Builds {@link UriRequest} instance.
     */
    public UriRequest build() {
        URI uri = this.uri;
        if (uri == null) {
            // With no URI set, the request targets "/".
            uri = URI.create("/");
        }
        BodyEntity entityCopy = this.entity;
        if (this.parameters != null && !this.parameters.isEmpty()) {
            // For example, a POST with form parameters and no entity gets them as a
            // UrlEncodedEntity body, while a GET, or a POST that already has an entity, gets them
            // added to the URI query instead.
            if (entityCopy == null && ("POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method))) {
                final Charset charset1 = charset;
                // Uses the builder's charset, which starts as UTF-8, and falls back to
                // HttpDefaults.DEFAULT_CHARSET only if it is null.
                entityCopy = new UrlEncodedEntity(this.parameters, charset1 != null ? charset1 : HttpDefaults.DEFAULT_CHARSET);
            } else {
                try {
                    final UriBuilder uriBuilder = new UriBuilder(uri );
                    uriBuilder.setCharset(this.charset);
                    uriBuilder.addParameters(this.parameters);
                    uri = uriBuilder.build();
                } catch (final URISyntaxException ex) {
                    // the URI is kept without the parameters
                }
            }
        }
        final BaseRequest result;
        // The presence of an entity decides which request subclass is built.
        if (entityCopy == null) {
            result = new PlainRequest(method);
        } else {
            final EntityRequest entityRequest = new EntityRequest(method);
            entityRequest.setEntity(entityCopy);
            result = entityRequest;
        }
        // The version is null unless copyFrom set it.
        result.setProtocolVersion(version);

        result.setURI(uri);

        // A builder that never ran copyFrom has no header group, so no headers are set.
        if (this.headerGroup != null) {
            result.setHeaders(this.headerGroup.getAllHeaders());
        }

        result.setConfig(this.config);

        return result;
    }

    static class EntityRequest extends AbstractHttpRequest {

        private final String method;

        EntityRequest(final String method) {
            super();
            this.method = method;
        }

        @Override
        public String getMethod() {
            return this.method;
        }

    }

    static class PlainRequest extends BaseRequest {

        private final String method;

        PlainRequest(final String method) {
            super();
            this.method = method;
        }

        @Override
        public String getMethod() {
            return this.method;
        }
    }

    private String method;
    /**
     * Used only when build encodes parameters, as the body charset or as the URI builder's
     * charset.
     */
    private Charset charset = Charsets.UTF_8;
    private ProtocolVersion version;
    private URI uri;
    private HeaderGroup headerGroup;
    private BodyEntity entity;
    /**
     * Non-null only after copying a form-encoded body with at least one parameter.
     */
    private List<NameValuePair> parameters;
    private RequestConfig config;

    public RequestBuilder setUri(final URI uri) {
        this.uri = uri;
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("RequestBuilder [method=").append(method)
            .append(", charset=").append(charset)
            .append(", version=").append(version)
            .append(", uri=").append(uri).append(", headerGroup=")
            .append(headerGroup).append(", entity=").append(entity)
            .append(", parameters=").append(parameters)
            .append(", config=").append(config).append("]");
        return builder.toString();
    }

}
