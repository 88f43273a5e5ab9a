/*
 * Adds to the alert contract the shown path, the file-name field's visibility and its text.
 */
package unnamed;

/**
 * The file browser's view (FileBrowserPresenter): the folder shown, the file name field and its
 * dialogs.
 */
public interface Sync extends DialogAlerter {
    void setPath(String path);

    void setFileNameVisible(boolean visible);

    void setFileName(String name);
}
