/*
 * Deprecated class whose only member is a constructor that requests a logger for this class.
 */
package unnamed;

import java.util.HashMap;

@Deprecated
public class LegacyLogger {
    public LegacyLogger() {
        LoggerFactory.getLogger(LegacyLogger.class);
        new HashMap<>();
    }
}
