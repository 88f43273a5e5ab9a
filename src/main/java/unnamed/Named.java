/*
 * Implemented by a screen that opens a file picker at a given path.
 */
package unnamed;

/**
 * Opens the file picker at a starting path, for the files a list imports.
 */
public interface Named {
    void openFilePicker(String initialPath);
}
