package unnamed;

/**
 * Basic screen callbacks for loading, visibility, messages and closing.
 */
public interface ViewActions {

    void setLoading(boolean loading);

    void setVisible(boolean visible);

    void showMessage(String message);

    void close();
}
