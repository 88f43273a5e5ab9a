/*
 * Each call starts from the path given; file choices also take a file type.
 */
package unnamed;

/**
 * Choosing a file, a folder or a file type.
 */
public interface DialogRouter {
    void openFileTypeChooser(String initialPath, String fileType);

    void pickDirectory(String initialPath);

    void pickFile(String initialPath, String fileType);
}
