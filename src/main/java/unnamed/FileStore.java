package unnamed;

import java.util.List;

/**
 * Drive-like storage of entries.
 */
public interface FileStore
{
    DriveEntry createFile(final String name, final ContentSource source);
    
    List<DriveEntry> listFiles(final String path);
    
    EntryStream openFile(final DriveEntry file);
    
    boolean isReady();
    
    void deleteFile(final DriveEntry file);
    
    public interface Listener
    {
        /**
         * Reports when the store becomes ready or stops being ready.
         */
        void onStateChanged(final boolean ready);
    }
}
