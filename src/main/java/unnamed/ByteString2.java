/*
 * Immutable byte sequence that keeps its own array. Bytes can be read back as a stream or copied
 * out, and instances compare by content with a lazily cached hash.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

final class ByteString2 {
    private final byte[] data;
    private volatile int hash;

    static {
        new ByteString2(new byte[0]);
    }

    /**
     * Copies byteCount bytes starting at offset, so later changes to original do not reach the new
     * instance; bounds outside the array make System.arraycopy throw.
     */
    public static ByteString2 copyOf(byte[] original, int offset, int byteCount) {
        byte[] data = new byte[byteCount];
        System.arraycopy(original, offset, data, 0, byteCount);
        return new ByteString2(data);
    }

    /**
     * The Java platform must support UTF-8, so the catch only wraps the checked exception.
     */
    public static ByteString2 encodeUtf8(String value) {
        try {
            return new ByteString2(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported.", e);
        }
    }

    private ByteString2(byte[] data) {
        this.hash = 0;
        this.data = data;
    }

    public InputStream newInputStream() {
        return new ByteArrayInputStream(this.data);
    }

    public void copyTo(byte[] target, int offset, int targetOffset, int byteCount) {
        System.arraycopy(this.data, offset, target, targetOffset, byteCount);
    }

    public int size() {
        return this.data.length;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        else if (!(o instanceof ByteString2)) {
            return false;
        }
        else {
            ByteString2 that = (ByteString2) o;
            byte[] otherData = that.data;

            int i;
            int length;
            if (this.data.length != otherData.length) {
                return false;
            }
            length = this.data.length;

            for (i = 0; i < length; ++i) {

                if (this.data[i] != otherData[i]) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed, and threads that race here each compute and
        // store the same value. For bytes {1, 2}, h starts at the length 2, then 2*31+1=63, then
        // 63*31+2=1955. Bytes are signed, so 0xFF adds -1.
        int h = hash;
        if (h == 0) {
            byte[] data = this.data;

            int length = data.length;
            h = length;

            for (int i = 0; i < length; ++i) {
                h = h * 31 + data[i];
            }

            // A computed zero becomes 1 so it is not taken for the unset marker and recomputed on
            // every call.
            if (h == 0) {
                h = 1;
            }

            hash = h;
        }
        return h;
    }
}
