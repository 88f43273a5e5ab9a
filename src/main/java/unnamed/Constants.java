/*
 * Holds one shared constant, whose value is null.
 */
package unnamed;

public class Constants {
	public static final String placeholder = null;
}
