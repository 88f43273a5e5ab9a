/*
 * Buffers byte records in a QueueFile and rolls them over into named files inside a folder under
 * the root directory. writeBytes appends to the current queue. writeText closes the queue, moves
 * its file into the folder, and opens a new queue at the same path, so the queue field is replaced
 * on each rollover. listFiles and getFiles enumerate the rolled-over files, setFiles deletes the
 * listed files, and clear closes the queue and deletes its file.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileQueue implements FileStorage {
    private QueueFile queue;
    private File folder;
    private final Context context;
    private final File rootDir;
    private final String folderName;
    private final File queueFile;
    public FileQueue(Context context, File root, String queueName, String folder)
            throws IOException {
        this.context = context;
        this.rootDir = root;
        this.folderName = folder;
        // The queue file sits directly under the root, beside the folder of rolled-over files
        // rather than inside it.
        this.queueFile = new File(this.rootDir,queueName);
        this.queue = new QueueFile(queueFile);
        createFolder();
    }
    public OutputStream newOutputStream(File file){
        throw null;
    }

    private void transferFile(File inputFile, File outputFile) throws IOException {
        FileInputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(inputFile);
            out = newOutputStream(outputFile);
            // The copy goes through a 1024-byte buffer. Both streams are closed in the finally
            // block, where close failures are logged instead of thrown.
            byte[] buffer = new byte[1024];
            DeviceIdProvider.copy(in,out, buffer);
        }
        finally
        {
            DeviceIdProvider.closeOrLog(in, "Failed to close file input stream");
            DeviceIdProvider.closeOrLog((Closeable) out, "Failed to close output stream");
        }
        // The source is deleted only once the copy has completed.
        inputFile.delete();
    }

    private void createFolder() {
        folder = new File(rootDir, folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    @Override
    public int getCount() {
        return queue.size();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public boolean isRangeValid(int start, int end) {
        return queue.isRangeValid(start, end);
    }

    @Override
    public List<File> listFiles() {
        return Arrays.asList(folder.listFiles());
    }

    @Override
    public List<File> getFiles(int max) {
        List<File> files = new ArrayList<>();
        // The size check runs after each add, so a max of 0 or below still returns one file when
        // the folder is not empty. With a max of 3 and five files, three are returned.
        for (File item : folder.listFiles()) {
            files.add(item);
            if (files.size() >= max) {
                break;
            }
        }
        return files;
    }

    @Override
    public void writeText(String fileData) throws IOException {
        // The queue is closed and its file moved into the folder under the given name, then the
        // queue is reopened at the same path, empty once the move has succeeded.
        queue.close();
        File newFile =new File(folder, fileData);
        try {
            transferFile(queueFile, newFile);
        } finally {
            // The queue is reopened even when the transfer throws, so later writeBytes calls still
            // have an open queue to append to.
            queue = new QueueFile(queueFile);
        }
    }

    @Override
    public void writeBytes(byte[] data) throws IOException {
        queue.add(data);
    }

    @Override
    public void setFiles(List<File> items) {
        for (File item : items) {
            DeviceIdProvider.log(context, String.format("deleting sent analytics file %s", item.getName()));
            item.delete();
        }
    }

    @Override
    public void clear() {
        // Clear the QueueFile
        try {
            queue.close();
        } catch (IOException ignored) {
        }
        queueFile.delete();
    }
}
