/*
 * An OutputStream that keeps no bytes and feeds every written byte into a MessageDigest. The hash
 * is computed only on close.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

class DigestOutputStream extends OutputStream {
    private final MessageDigest messageDigest;
    private byte[] digest;
    private boolean closed;

    DigestOutputStream(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
        // Reset discards any bytes fed into the digest before it was wrapped here.
        this.messageDigest.reset();
    }

    /**
     * Returns null until close() has run.
     */
    public byte[] getDigest() {
        return digest;
    }

    public void close() throws IOException {
        if (closed) {
            return;
        }
        // Later close calls return early, so the digest is computed once, and any write after that
        // throws.
        closed = true;
        digest = messageDigest.digest();
        super.close();
    }

    public void write(int b) throws IOException {
        if (closed) {
            throw new IOException("Stream has been already closed");
        }

        messageDigest.update((byte)b);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        if (closed) {
            throw new IOException("Stream has been already closed");
        }

        messageDigest.update(b, off, len);
    }
}
