package unnamed;

/**
 * Subclasses implement one callback that receives an ExceptionBase result.
 */
public abstract class ResultHandler {
    public abstract void handleResult(ExceptionBase result);
}
