/*
 * Declares a levelled logger with verbose, debug, info, warn and error calls; only verbose, debug
 * and info accept a Throwable, and error has no enabled check.
 */
package unnamed;

public interface Logger3 {

    void verbose(Object message);

    void verbose(Object message, Throwable t);

    boolean isVerboseEnabled();

    void debug(Object message);

    void debug(Object message, Throwable t);

    boolean isDebugEnabled();

    void info(Object message);

    void info(Object message, Throwable t);

    boolean isInfoEnabled();

    void warn(Object message);

    boolean isWarnEnabled();

    void error(Object message);
}
