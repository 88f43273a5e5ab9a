// Stand-in for the Dropbox SDK's FileMetadata (part of the Dropbox stand-in, see DropboxService).
package unnamed;

public class FileMetadata extends Metadata {
    private final long size;

    public FileMetadata(String name, String pathLower, long size) {
        super(name, pathLower);
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
