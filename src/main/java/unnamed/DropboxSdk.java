/*
 * Abstracts a cloud file store whose entries can be listed, transferred, removed or created as
 * folders; download declares several checked failures.
 */
package unnamed;

import java.util.List;

public interface DropboxSdk {

    boolean isLinked();

    StreamSource download(DropboxEntry file)
            throws NetworkIoException, ErrorValueException, TimedSocketConfig, StorageException;

    DropboxEntry upload(String fileName, AssetStream inputStream);

    List<DropboxEntry> listFolder(String CloudBackupPath);

    void delete(DropboxEntry meta);

    void createFolder(DropboxEntry folder);
}
