/*
 * Implements VirtualFile on top of java.io.File. Each method forwards to the wrapped File or to a
 * stream on it, and listings wrap each child in a new DatabaseFile. Methods whose signatures
 * declare no checked exception rethrow I/O errors unchanged through sneakyThrow, so a caller can
 * receive an IOException the signature does not show. openStream and openChannel return open
 * streams for the caller to close. readBytes and writeBytes close their streams through
 * closeFinally, on success and on failure.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.io.CloseableKt;

public final class DatabaseFile implements VirtualFile {
	private final File file;

	public DatabaseFile(File file) {
		Intrinsics.b(file, "file");
		this.file = file;
	}

	/**
	 * Builds child str of file without checking that file is a directory.
	 */
	public DatabaseFile(File file, String str) {
		this(new File(file, str));
	}

	public DatabaseFile(String str) {
		this(new File(str));
	}

	/**
	 * A name whose extension MimeTypeMap knows gets that type. In that case
	 * getMimeTypeFromExtension is called twice: once to test the extension and once for the
	 * result.
	 */
	private final String lookupMimeType(String str) {
		String ext = FileUtilsKt.getExtension(str);
		// The extension's MIME type is used only when there is an extension and MimeTypeMap knows
		// it. Otherwise getMimeTypeForExtension supplies the result, so a name without an extension
		// always takes that path.
		return (ext.length() > 0 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) :
				null) == null ? FileUtilsKt.getMimeTypeForExtension(str) : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
	}

	@Override
	public int compareWith(VirtualFile myFile) {
		Intrinsics.b(myFile, "other");
		// Throws ClassCastException when other is not a DatabaseFile. The order follows File.compareTo
		// on path names.
		return file.compareTo(((DatabaseFile) myFile).file);
	}

	@Override
	public String getPath() {
		try {
			try {
				// lets the checked BaseException be caught here; other failures are rethrown unchecked
				if (false) {
					throw (BaseException) null;
				}
				// The canonical path resolves . and .. parts and symbolic links, so two
				// DatabaseFiles for the same file give the same path.
				String canonicalPath = file.getCanonicalPath();
				Intrinsics.a(canonicalPath, "file.canonicalPath");
				return canonicalPath;
			} catch (BaseException e) {
				String absolutePath = file.getAbsolutePath();
				Intrinsics.a(absolutePath, "file.absolutePath");
				return absolutePath;
			}
		} catch (Throwable thrown) {
			// Anything not caught above, including the IOException from getCanonicalPath, is
			// rethrown unchanged even though it is not declared.
			throw sneakyThrow(thrown);
		}
	}

	public List<VirtualFile> listFiles(Function2<? super VirtualFile, ? super String, Boolean> function2) {
		Intrinsics.b(function2, "filter");
		// A new adapter is made for each call, so its directory cache lasts only for this one
		// listing.
		FileNameFilter fileFilterAdapter = new FileNameFilter(function2);
		File[] listFiles = file.listFiles(fileFilterAdapter);
		// Null when the path cannot be listed, for example when it is not a directory or I/O
		// fails.
		List<VirtualFile> arrayList = listFiles != null ? new ArrayList(listFiles.length) : null;
		if (listFiles != null) {
			for (File file : listFiles) {
				Intrinsics.a(file, "it");
				arrayList.add(new DatabaseFile(file));
			}
		}
		// The adapter keeps one DatabaseFile per directory while filtering. It is emptied once the
		// listing is done.
		fileFilterAdapter.clearCache();

		return arrayList;
	}

	@Override
	public OutputFile openStream(boolean append) throws FileNotFoundException {
		// When append is true, writes append to the file instead of truncating it.
		return new OutputFile(new FileOutputStream(this.file, append));
	}

	@Override
	public VirtualFile resolve(String filename) {
		Intrinsics.b(filename, "filename");
		// Only a directory can resolve a child. A plain or missing path gives null.
		return this.file.isDirectory() ? new DatabaseFile(this.file, filename) : null;
	}

	/**
	 * Replaces the whole content of the file, creating the file if it is missing. closeFinally
	 * closes the stream whether or not the write fails. A close error raised during a failed write
	 * is added to the write error, not put in its place.
	 */
	public void writeBytes(byte[] content) {
		try {
			Intrinsics.b(content, "content");
			FileOutputStream stream = new FileOutputStream(this.file);
			try {
				stream.write(content, 0, content.length);
				Unit unit = Unit.INSTANCE;
			} catch (Throwable e) {
				try {
					// Rethrows the write failure after the finally block has closed the stream
					// with that failure as its cause.
					throw e;
				} finally {
					CloseableKt.closeFinally(stream, e);
				}
			}

			// Reached only when the write succeeded. The stream closes with no cause, so a close
			// failure is thrown as it is.
			CloseableKt.closeFinally(stream, null);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public boolean hasFreeSpaceFor(long bytes) {
		// A plain file uses the volume of its parent directory. A bare relative name has no parent
		// and gives false.
		File file = this.file.isDirectory() ? this.file : this.file.getParentFile();
		// The space left after writing must exceed one thousandth of the volume. Take a
		// 64,000,000,000-byte volume with 1,000,000,000 bytes free. Writing 900,000,000 bytes
		// leaves 100,000,000, and times 1000 that is above the total, so the result is true.
		// Writing 950,000,000 leaves 50,000,000, which gives false.
		return file != null && (file.getFreeSpace() - bytes) * 1000L > file.getTotalSpace();
	}

	@Override
	public boolean copyTo(AssetStream istream) throws IOException {
		Intrinsics.b(istream, "istream");
		// Opens the canonical path for overwrite. istream.consume writes into the stream and
		// decides the returned result.
		OutputFile fileStream = new OutputFile(new FileOutputStream(getPath()));
		return istream.consume(fileStream);
	}

	@Override
	public byte[] readBytes(int i) throws IOException {
		// The file is opened before the array is made. A negative i therefore fails after opening,
		// and the catch block still closes the stream.
		FileInputStream stream = new FileInputStream(this.file);
		byte[] bytes;
		try {
			// A negative i throws NegativeArraySizeException.
			bytes = new byte[i];
			// A single read call, so fewer than i bytes can come back even before end of file.
			// With i=4096 on a 100-byte file the result has 100 bytes, and an empty file gives 0
			// bytes.
			int read = stream.read(bytes);
			// Trims the array to the bytes actually read. When read equals i, the full array is
			// returned unchanged.
			if (read < i) {
				// read is -1 at end of file
				bytes = Arrays.copyOf(bytes, Math.max(read, 0));
			}
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				CloseableKt.closeFinally(stream, e);
			}
		}

		CloseableKt.closeFinally(stream, null);
		return bytes;
	}

	@Override
	public boolean isDirectory() {
		return file.isDirectory();
	}

	@Override
	public boolean canRead() {
		return file.canRead();
	}

	@Override
	public boolean mkdirs() {
		return file.mkdirs();
	}

	@Override
	public String getExtension() {
		// Uses only the last path part, so a dot in a parent directory's name never counts as the
		// extension.
		return FileUtilsKt.getExtension(getName());
	}

	@Override
	public boolean delete() {
		return file.delete();
	}

	@Override
	public boolean canWrite() {
		return file.canWrite();
	}

	@Override
	public String getName() {
		String name = file.getName();
		Intrinsics.a(name, "file.name");
		return name;
	}

	@Override
	public boolean exists() {
		return file.exists();
	}

	/**
	 * Creates an empty file only when nothing exists at the path. false means something is already
	 * there; an IOException means creation failed.
	 */
	public boolean createFile() throws IOException {
		return file.createNewFile();
	}

	@Override
	public boolean isHidden() {
		return file.isHidden();
	}

	@Override
	public boolean deleteRecursively() {
		// deletes the children first; stops trying after the first failure
		boolean allDeleted = true;
		if (file.isDirectory()) {
			// The unfiltered listing. When it is null the children are skipped, allDeleted stays
			// true, and the directory delete is still attempted.
			List<VirtualFile> list = listFiles();
			if (list != null) {
				Iterator<VirtualFile> iterator = list.iterator();

				while (iterator.hasNext()) {
					VirtualFile child = iterator.next();
					// Once allDeleted is false, the && skips the call. The loop goes on, but the
					// remaining children stay in place, and the directory itself is not deleted
					// either.
					allDeleted = allDeleted && child.deleteRecursively();
				}
			}
		}

		if (allDeleted && file.delete()) {
			return true;
		}

		return false;
	}

	@Override
	public boolean isFile() {
		return file.isFile();
	}

	@Override
	public boolean canCreateFolders() {
		return canWrite();
	}

	@Override
	public List<VirtualFile> listFiles() {
		File[] listFiles = file.listFiles();
		// Null when listing fails, as with the filtered variant.
		List<VirtualFile> arrayList = listFiles != null ? new ArrayList(listFiles.length) : null;
		if (listFiles != null) {
			for (File file : listFiles) {
				Intrinsics.a(file, "it");
				arrayList.add(new DatabaseFile(file));
			}
		}

		return arrayList;
	}

	@Override
	public long length() {
		return file.length();
	}

	@Override
	public StreamSource openChannel() throws FileNotFoundException {
		// Gives an open read stream for the caller. A missing file throws FileNotFoundException
		// here, not at the first read.
		return new StreamSource(new FileInputStream(this.file));
	}

	@Override
	public VirtualFile getParentFile() {
		File parentFile = this.file.getParentFile();
		// Null when the path has no parent part, for example a root or a bare relative name.
		return parentFile != null ? new DatabaseFile(parentFile) : null;
	}

	@Override
	public String getMimeType() {
		return lookupMimeType(this.getName());
	}

	public final File getFile() {
		return this.file;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked generic cast lets a checked Throwable escape undeclared. The return type
		// only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

	/**
	 * Adapts a (VirtualFile, String) filter to java.io.FilenameFilter, passing the directory to
	 * the filter as a DatabaseFile.
	 */
	public static final class FileNameFilter implements FilenameFilter {
		private final Function2<VirtualFile, String, Boolean> filter;
		/**
		 * Holds one wrapper per directory, so the filter sees the same DatabaseFile object for
		 * every name in a listing.
		 */
		private final Map<File, DatabaseFile> cache;

		public FileNameFilter(Function2<? super VirtualFile, ? super String, Boolean> function2) {
			Intrinsics.b(function2, "filter");
			// The filter is only ever called with a DatabaseFile and a String, which its ? super bounds
			// accept.
			this.filter = (Function2<VirtualFile, String, Boolean>) function2;
			this.cache = new LinkedHashMap();
		}

		public final void clearCache() {
			this.cache.clear();
		}

		@Override
		public boolean accept(File dir, String name) {
			Intrinsics.b(dir, "dir");
			Intrinsics.b(name, "name");

			DatabaseFile myFile;
			// File.listFiles calls accept with the same dir for every entry. After the first name,
			// the wrapper therefore comes from the cache.
			if (cache.containsKey(dir)) {
				myFile = cache.get(dir);
			} else {
				myFile = new DatabaseFile(dir);
				cache.put(dir, myFile);
			}

			return filter.invoke(myFile, name);
		}
	}
}
