/*
 * Common logging contract: check whether a tag and level would be logged, then log at verbose,
 * debug, info, warn or error, or at a numeric level.
 */
package unnamed;

/**
 * it is simple public interface for all loggers
 *
 */
public interface Logger2 {

    /**
     * Answers for one tag and numeric level, the same int form that log takes.
     */
    boolean isLoggable(String tag, int level);

    void verbose(String tag, String msg);

    void verbose(String tag, String msg, Throwable error);

    void debug(String tag, String msg);

    void debug(String tag, String msg, Throwable error);

    void info(String tag, String msg);

    void info(String tag, String msg, Throwable error);

    void warn(String tag, String msg);

    void error(String tag, String msg);

    void log(int level, String tag, String msg);

}
