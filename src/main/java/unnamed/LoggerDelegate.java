/*
 * Forwards each log call to a replaceable LogTag. While no delegate is set, messages are silently
 * dropped.
 */
package unnamed;

public final class LoggerDelegate implements LogTag
{
    /**
     * Null at first. Setting null again through setDelegate turns logging off.
     */
    private LogTag delegate;
    
    @Override
    public void log(final LogLevel level, final String message) {
        Intrinsics.b(level, "level");
        final LogTag delegate = this.delegate;
        if (delegate != null) {
            delegate.log(level, message);
        }
    }
    
    public final void setDelegate(final LogTag value) {
        this.delegate = value;
    }
}
