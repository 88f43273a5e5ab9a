package unnamed;

/**
 * Progress display; setTitle and setMessage set its texts, setProgressVisible shows or hides it.
 */
public interface ProgressView2 {
    void setTitle(String text);

    void setMessage(String text);

    void setProgressVisible(boolean show);
}
