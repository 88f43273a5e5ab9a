package com.zalnenor.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenor.android.min.Preconditions;

import java.util.Currency;

/**
 * A custom event with a label and an optional revenue.
 */
public final class CustomEvent {

	@NonNull
	private final String label;

	private final long revenue;

	@Nullable
	private final String currency;

	/**
	 * Creates a new event with given label (no revenue).
	 *
	 * @param label
	 *            event label
	 *
	 * @throws IllegalArgumentException
	 *             if label is empty or more than 256 characters long
	 */
	public CustomEvent(@NonNull String label) {
		// Both constructors enforce the same label rule: 1 to 256 characters, and null throws
		// before the length checks run.
		this.label = Preconditions.checkNotNull(label);
		if (this.label.isEmpty()) {
			throw new IllegalArgumentException("label is empty");
		} else if (this.label.length() > 256) {
			throw new IllegalArgumentException("label is longer than 256 characters");
		}
		// Zero revenue with a null currency marks an event that carries no revenue.
		this.revenue = 0;
		this.currency = null;
	}

	/**
	 * Creates a new event with a label and revenue.
	 *
	 * @param label
	 *            event label
	 * @param revenue
	 *            event revenue
	 * @param currency
	 *            ISO 4217 code of the revenue's currency
	 *
	 * @throws IllegalArgumentException
	 *             if label is empty or more than 256 characters long or if currency is not a valid ISO 4217 code
	 */
	public CustomEvent(@NonNull String label, long revenue, @NonNull String currency) {
		this.label = Preconditions.checkNotNull(label);
		if (this.label.isEmpty()) {
			throw new IllegalArgumentException("label is empty");
		} else if (this.label.length() > 256) {
			throw new IllegalArgumentException("label is longer than 256 characters");
		}
		// Revenue is stored as given, with no range check; negative values are accepted.
		this.revenue = revenue;
		// Currency.getInstance throws IllegalArgumentException for codes that are not ISO 4217 and
		// NullPointerException for null. The stored code is the canonical form it returns.
		this.currency = Currency.getInstance(currency).getCurrencyCode();
	}

	/**
	 * Returns the currency code, or null.
	 *
	 * @return currency code
	 */
	@Nullable
	public String getCurrency() {
		return currency;
	}

	/**
	 * Returns the label of this event.
	 *
	 * @return event label
	 */
	@NonNull
	public String getLabel() {
		return label;
	}

	/**
	 * Returns the revenue of this event.
	 *
	 * @return event revenue
	 */
	public long getRevenue() {
		return revenue;
	}

}
