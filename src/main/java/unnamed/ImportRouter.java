/*
 * Neither method returns anything, so any outcome has to come back by another path.
 */
package unnamed;

/**
 * Importing songs and asking for storage access.
 */
public interface ImportRouter {
    void openSongImport();

    /**
     * requestCode labels the request; writeAccess says whether write access to dir is wanted.
     */
    void requestStoragePermission(int requestCode, VirtualFile dir, boolean writeAccess);
}
