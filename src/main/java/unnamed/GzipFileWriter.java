package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipFileWriter extends FileQueue {
    public GzipFileWriter(Context context, File rootDir, String tag, String fileExtension) throws IOException {
        super(context, rootDir, tag, fileExtension);
    }

    /**
     * Opens a gzip-compressed output stream for the given file.
     * @param file file to write
     */
    @Override
    public OutputStream newOutputStream(File file) {
        try {
            // An IOException from opening the file or writing the gzip header propagates
            // unchanged, not wrapped.
            return new GZIPOutputStream(new FileOutputStream(file));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown as is and nothing is ever returned.
        throw (T) thrown;
    }
}
