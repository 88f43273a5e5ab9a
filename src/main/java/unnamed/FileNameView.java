/*
 * View contract, extending DialogAlerter, that displays a file name.
 */
package unnamed;

public interface FileNameView extends DialogAlerter {
    void showFileName(String filename);
}
