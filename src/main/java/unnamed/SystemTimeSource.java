/*
 * Clock that reports wall-clock time in milliseconds since the Unix epoch.
 */
package unnamed;

public class SystemTimeSource implements Clock2 {
	@Override
	public long currentTime() {
		return System.currentTimeMillis();
	}
}
