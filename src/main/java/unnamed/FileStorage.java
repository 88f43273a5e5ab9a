/*
 * Declares a file store that creates files from text or bytes, lists them whole or from a start
 * index, replaces, counts and clears them, and checks index ranges.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface FileStorage {

    void createFile(String content) throws IOException;

    List<File> listFiles();

    List<File> getFiles(int fromIndex);

    void setFiles(List<File> files);

    int getCount();

    boolean isEmpty();

    void clear();

    boolean isRangeValid(int fromIndex, int toIndex);

    void createBinaryFile(byte[] data) throws IOException;
}
