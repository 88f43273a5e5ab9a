/*
 * One method takes both level and text, so each sink decides for itself what to filter or format.
 */
package unnamed;

/**
 * Logging sink; levels run from D to E in increasing order.
 */
public interface LogTag {
	void log(LogLevel logLevel, String str);

	public enum LogLevel {
		D,
		I,
		W,
		E
	}
}
