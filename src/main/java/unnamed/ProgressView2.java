package unnamed;

/**
 * Progress display; showProgress opens it, updateProgress changes the text, hideProgress ends it.
 */
public interface ProgressView2 {
    void showProgress(String text);

    void updateProgress(String text);

    void hideProgress();
}
