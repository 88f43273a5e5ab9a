/*
 * buffer is the text that is written into the given DatabaseFile.
 */
package unnamed;

/**
 * Writes a text into a file.
 */
public interface FileWriter {
    void write(DatabaseFile file, String buffer);
}
