/*
 * Picker modes: single or multiple files, a directory, or both.
 */
package unnamed;

public enum PickMode {
    PickFile,
    PickMultipleFiles,
    PickDirectory,
    PickDirectoryAndFile;
}
