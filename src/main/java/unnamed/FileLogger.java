/*
 * Opens the writer in append mode, so earlier log lines stay in the file. log is synchronized so
 * that lines from several threads do not interleave. It flushes after every line and drops a line
 * whose write fails instead of passing the error on.
 */
package unnamed;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Appends every message as a dated line to the log file at the given path; the constructor throws
 * when the file cannot be opened.
 */
public final class FileLogger extends LineFormatter {
    private final Writer writer;

    public FileLogger(String path) throws IOException {
        this.writer = new FileWriter(path, true);
    }

    @Override
    public synchronized void log(LogTag.LogLevel level, String message) {
        Intrinsics.checkNotNullParameter(level, "level");
        try {
            this.writer.write(appendLine(level + " " + message));
            this.writer.flush();
        } catch (IOException e) {
        }
    }
}
