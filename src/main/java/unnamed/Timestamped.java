/*
 * Base type for objects that report a timestamp as a long through getTimestamp.
 */
package unnamed;

public abstract class Timestamped {
   public abstract long getTimestamp();
}
