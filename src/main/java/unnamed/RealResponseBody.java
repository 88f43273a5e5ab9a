/*
 * A response body that holds a fixed length, an optional content-type string and a byte source.
 */
package unnamed;

public final class RealResponseBody extends ResponseBody {
    private final long contentLength;
    private final String contentType;
    private final ByteSource source;

    public RealResponseBody(String contentType, long contentLength, ByteSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    @Override
    public MediaType contentType() {
        String str = this.contentType;
        // A null content-type string gives a null MediaType; otherwise the string is parsed again
        // on every call.
        if (str != null) {
            return MediaType.parse(str);
        }
        return null;
    }

    @Override
    public ByteSource source() {
        return this.source;
    }
}
