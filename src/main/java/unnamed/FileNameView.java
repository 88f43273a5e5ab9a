package unnamed;

/**
 * View that can display a single file name.
 */
public interface FileNameView extends BaseView {
    void showFileName(String filename);
}
