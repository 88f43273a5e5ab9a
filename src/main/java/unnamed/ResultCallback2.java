package unnamed;

/**
 * Callback that receives a single Author result.
 */
public interface ResultCallback2 {
    void handleResult(Author author);
}
