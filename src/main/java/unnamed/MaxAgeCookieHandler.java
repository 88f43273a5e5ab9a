/*
 * Handles the cookie "max-age" attribute. An optionally signed integer sets the cookie's expiry
 * date; blank or non-numeric values leave the model unchanged.
 */
package unnamed;

import java.util.Date;
import java.util.regex.Pattern;

public class MaxAgeCookieHandler extends PassthroughInterceptor implements Labeled {

	private static final Pattern maxAgePattern = Pattern.compile("^\\-?[0-9]+$");

	@Override
	public String getLabel() {
		return "max-age";
	}

	@Override
	public void parse(final SettingsView2 model, final String value) {
		Args.notNull(model, "Cookie");
		if (StringUtils.isBlank(value)) {
			return;
		}
		if (maxAgePattern.matcher(value).matches()) {
			int age;
			// Digit strings beyond the int range pass the pattern but fail parseInt and are
			// ignored.
			try {
				age = Integer.parseInt(value);
			} catch (final NumberFormatException ignore) {
				return;
			}

			final Date expiryDate;
			if (age >= 0) {
				// The multiplication is done in long, so large ages do not overflow; an age of
				// 3600 gives one hour from now.
				expiryDate = new Date(System.currentTimeMillis() + age * 1000L);
			} else {
				// Any negative age gives the earliest representable Date, so the cookie counts as
				// already expired.
				expiryDate = new Date(Long.MIN_VALUE);
			}
			model.setDate(expiryDate);
		}
	}
}
