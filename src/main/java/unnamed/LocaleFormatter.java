/*
 * Formats an int value into a string for a given Locale.
 */
package unnamed;

import java.util.Locale;

public interface LocaleFormatter
{
	String format(int format, Locale locale);
}
