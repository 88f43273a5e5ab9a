package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipException;

/**
 * Wraps an {@link InputStream} and inflates its content, whether or not it
 * starts with a Zlib Header.
 */

public class ZlibHeaderInputStream extends InputStream {

	/**
	 * Inflater stream that ends its own Inflater on close, since this class creates that Inflater.
	 */
	static class InflaterStream extends InflaterInputStream {

		/**
		 * Guards against close() being called more than once, so the
		 * inflater is ended only once.
		 */
		private boolean closed = false;

		public InflaterStream(InputStream in, Inflater inf) {
			super(in, inf);
		}

		@Override
		public void close() throws IOException {
			if (closed) {
				return;
			}
			closed = true;
			// Frees the native inflater memory; the closed flag keeps end() from running twice.
			inf.end();

			super.close();
		}

	}

	/**
	 * The inflatable stream.
	 */
	private final InputStream inflaterStream;

	/**
	 * Creates a new stream.
	 * 
	 * @param stream
	 *            The stream to filter.
	 * @throws IOException
	 *             If the stream cannot be checked for a Zlib Header.
	 */
	public ZlibHeaderInputStream(InputStream stream) throws IOException {

		// Peek at the first two bytes
		PushbackInputStream pis = new PushbackInputStream(stream, 2);
		// The first two bytes are the candidate zlib CMF and FLG bytes.
		int cmf = pis.read();
		int flg = pis.read();

		// Fewer than two bytes cannot hold any usable deflate data, so this fails fast.
		if (cmf == -1 || flg == -1) {
			throw new ZipException("Unexpected end of stream");
		}

		// Pushed back in reverse order, so cmf is read first again.
		pis.unread(flg);
		pis.unread(cmf);

		// determine if there is a header
		boolean nowrap = (cmf & 0x0f) != Deflater.DEFLATED
				|| ((cmf >> 4) & 0x0f) + 8 > 15
				|| ((((cmf << 8) | (flg & 0xff)) % 31) != 0);

		// nowrap=true makes the Inflater expect raw deflate data with no header.
		this.inflaterStream = new ZlibHeaderInputStream.InflaterStream(pis,
				new Inflater(nowrap));
	}

	@Override
	public int available() throws IOException {
		return inflaterStream.available();
	}

	@Override
	public void close() throws IOException {
		inflaterStream.close();
	}

	@Override
	public void mark(int readlimit) {
		inflaterStream.mark(readlimit);
	}

	@Override
	public boolean markSupported() {
		return inflaterStream.markSupported();
	}

	@Override
	public int read() throws IOException {
		return inflaterStream.read();
	}

	@Override
	public int read(byte[] b) throws IOException {
		return inflaterStream.read(b);
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		return inflaterStream.read(b, off, len);
	}

	@Override
	public void reset() throws IOException {
		inflaterStream.reset();
	}

	@Override
	public long skip(long n) throws IOException {
		return inflaterStream.skip(n);
	}

}
