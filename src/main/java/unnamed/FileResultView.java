/*
 * View contract, extending DialogAlerter, that displays a NewsItem file result with an access
 * token.
 */
package unnamed;

public interface FileResultView extends DialogAlerter {
    void showFileResult(NewsItem fileResult, String accessToken);
}
