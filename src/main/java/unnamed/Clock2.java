/*
 * Abstracts reading the current time as a long value.
 */
package unnamed;

public interface Clock2 {
   long currentTime();
}
