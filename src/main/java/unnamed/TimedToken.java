package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Passes its value, id, timeout and time unit unchanged to TimedSocketConfig and adds no
 * behaviour.
 */
public class TimedToken extends TimedSocketConfig {

    public TimedToken(final String value, final String id,
                      final long timeout, final TimeUnit timeLimit) {
        super(value, id, timeout, timeLimit);
    }

    private static final long serialVersionUID = 0L;


}
