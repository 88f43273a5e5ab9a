package unnamed;

import java.util.List;

/**
 * Drive-like storage of entries.
 */
public interface FileStore
{
    GoogleDriveEntry createFile(final String name, final ContentSource source);
    
    List<GoogleDriveEntry> listFiles(final String path);
    
    EntryStream openFile(final GoogleDriveEntry file);
    
    boolean isReady();
    
    void deleteFile(final GoogleDriveEntry file);
    
    public interface Listener
    {
        /**
         * Reports when the store becomes ready or stops being ready.
         */
        void onStateChanged(final boolean ready);
    }
}
