/*
 * Provides the constant number of seconds in a minute, 60.
 */
package unnamed;

public class Durations {
  public static int getSecondsPerMinute() {
    return 60;
  }
}
