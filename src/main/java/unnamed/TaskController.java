/*
 * Callbacks a task uses to report start, authors, results and cancellation.
 */
package unnamed;

public interface TaskController {
    void start();
    void onAuthor(Guid author);
    void onResult(boolean done, String message, int code, boolean last);
    boolean isCancelled();
}
