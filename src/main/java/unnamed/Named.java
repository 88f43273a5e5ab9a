package unnamed;

/**
 * Opens the file picker at a start path, for an import into the current list.
 */
public interface Named {
    void openInitialPath(String initialPath);
}
