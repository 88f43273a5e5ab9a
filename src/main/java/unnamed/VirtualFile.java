/*
 * Abstracts a file or folder so that callers can work without knowing how the storage is reached.
 * It extends ParentFolder and declares path and type queries, permission and existence checks,
 * creation and deletion, child and parent navigation, and several ways to read or write content.
 * Only the contract is declared here, and each implementation decides how results and failures are
 * reported.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public abstract interface VirtualFile
  extends ParentFolder
{
  public abstract int compareWith(VirtualFile other);
  
  public abstract String getPath();
  
  /**
   * Throws FileNotFoundException when the stream cannot be opened; how append is honoured is up to
   * the implementation.
   */
  public abstract OutputFile openStream(boolean append)
    throws FileNotFoundException;
  
  public abstract VirtualFile resolve(String name);
  
  public abstract boolean hasFreeSpaceFor(long bytes);
  
  public abstract boolean copyTo(AssetStream stream)
    throws IOException;
  
  public abstract byte[] readBytes(int count)
    throws IOException;
  
  public abstract boolean isDirectory();
  
  public abstract boolean canRead();
  
  public abstract boolean mkdirs();
  
  public abstract String getExtension();
  
  public abstract boolean delete();
  
  public abstract boolean canWrite();
  
  public abstract boolean exists();
  
  public abstract boolean isHidden();
  
  public abstract boolean deleteRecursively();
  
  public abstract boolean isFile();
  
  public abstract boolean canCreateFolders();
  
  public abstract List<VirtualFile> listFiles();
  
  public abstract long length();
  
  /**
   * Callers must handle storage, corruption, lock and unsupported-format failures as well as a
   * missing file.
   */
  public abstract StreamSource openChannel()
    throws FileNotFoundException, StorageException, CorruptFileException, LockException, UnsupportedFileException;
  
  public abstract VirtualFile getParentFile();
  
  public abstract String getMimeType();
}
