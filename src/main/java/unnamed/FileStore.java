/*
 * Declares file operations on entry objects: create from a stream under a name, list at a path,
 * open, delete, and check readiness. Every method except isReady can throw IOException. The nested
 * Listener receives readiness changes as a boolean.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface FileStore
{
    GoogleDriveEntry createFile(final String name, final AssetStream source) throws IOException;
    
    List<GoogleDriveEntry> listFiles(final String path) throws IOException;
    
    StreamSource openFile(final GoogleDriveEntry file) throws IOException;
    
    boolean isReady();
    
    void deleteFile(final GoogleDriveEntry file) throws IOException;
    
    public interface Listener
    {
        void onStateChanged(final boolean ready);
    }
}
