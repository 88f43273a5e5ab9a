package unnamed;

/**
 * Stores a stack trace element of a call site together with its parent call site.
 */
public interface CallSite {
  /**
   * The parent forms a chain of call sites toward the outermost caller.
   */
  public CallSite getParent();

  public StackTraceElement getStackTraceElement();
}
