/*
 * An HTTP protocol version with shared constants for 0.9, 1.0 and 1.1. forVersion reuses this
 * object or one of those constants when the numbers match, and builds a new instance only for
 * other versions.
 */
package unnamed;

public final class HttpVersion extends ProtocolVersion {
    public static final HttpVersion HTTP_0_9;
    public static final HttpVersion HTTP_1_0;
    public static final HttpVersion HTTP_1_1;
    private static final long serialVersionUID = -5856653513894415344L;

    static {
        HttpVersion version = new HttpVersion(0, 9);
        HTTP_0_9 = version;
        version = new HttpVersion(1, 0);
        HTTP_1_0 = version;
        version = new HttpVersion(1, 1);
        HTTP_1_1 = version;
    }

    public HttpVersion(int major, int minor) {
        super("HTTP", major, minor);
    }

    @Override
    public ProtocolVersion forVersion(int major, int minor) {
        // Example: HTTP_1_0.forVersion(1, 1) skips this branch and returns HTTP_1_1, while
        // forVersion(2, 0) returns a new HttpVersion(2, 0).
        if (major == this.major && minor == this.minor) {
            return this;
        } else if (major == 1) {
            if (minor == 0) {
                return HTTP_1_0;
            } else {
                return minor == 1 ? HTTP_1_1 : new HttpVersion(major, minor);
            }
        } else if (major == 0 && minor == 9) {
            return HTTP_0_9;
        } else {
            return new HttpVersion(major, minor);
        }
    }
}
