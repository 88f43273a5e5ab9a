package com.zalnenor.android;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * User data sent with ad requests.
 */
public final class FeedAdConfig {

	public enum UserGender {
		/** Male user. */
		Male,
		/** Female user. */
		Female,
		/** Unknown user gender. */
		Unknown
	}

	/**
	 * Builder for {@link FeedAdConfig}.
	 */
	public static class Builder {

		/**
		 * Defaults match FeedAdConfig.newBuilder: age 0, Unknown gender, null user ID.
		 */
		private int userAge = 0;

		@NonNull
		private UserGender userGender = UserGender.Unknown;

		@Nullable
		private String userId = null;

		private Builder() {
		}

		/**
		 * Creates an immutable config.
		 *
		 * @return the configuration
		 */
		public FeedAdConfig build() {
			return new FeedAdConfig(userId, userAge, userGender);
		}

		/**
		 * Sets the user's age. Zero is the default.
		 *
		 * @param value
		 *            user's age
		 *
		 * @throws IllegalArgumentException
		 *             if value is less than zero
		 */
		public Builder setUserAge(@IntRange(from = 0) int value) {
			// Zero is allowed and is also the "not set" value, so an age of 0 cannot be told apart
			// from no age.
			if (value < 0) {
				throw new IllegalArgumentException("user's age must not be lower than 0");
			}
			this.userAge = value;
			return this;
		}

		/**
		 * Sets the user's gender.
		 *
		 * @param value
		 *            user's gender
		 *
		 * @throws NullPointerException
		 *             if value is null
		 */
		public Builder setUserGender(@NonNull UserGender value) {
			// The explicit check also covers callers that ignore the @NonNull annotation.
			if (value == null) {
				throw new NullPointerException("user's gender must not be null");
			}
			this.userGender = value;
			return this;
		}

		/**
		 * Sets a custom user ID.
		 *
		 * @param value
		 *            the user ID
		 *
		 * @throws IllegalArgumentException
		 *             if value is more than 256 characters long
		 */
		public Builder setUserId(@Nullable String value) {
			// Null clears the ID. The 256-character limit counts UTF-16 code units, as
			// String.length does.
			if (value != null && value.length() > 256) {
				throw new IllegalArgumentException("user ID is too long");
			}
			this.userId = value;
			return this;
		}

	}

	@IntRange(from = 0)
	private final int userAge;

	@NonNull
	private final UserGender userGender;

	@Nullable
	private final String userId;

	/**
	 * No validation happens here; the builder setters are the only place the age, gender and ID
	 * rules are enforced.
	 */
	private FeedAdConfig(@Nullable String userId, @IntRange(from = 0) int userAge, @NonNull UserGender userGender) {
		this.userId = userId;
		this.userAge = userAge;
		this.userGender = userGender;
	}

	/**
	 * Creates a new config builder (age 0, unknown gender, no user ID).
	 *
	 * @return builder
	 */
	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Returns the user's age, or zero if not set.
	 *
	 * @return user's age
	 */
	public int getUserAge() {
		return userAge;
	}

	/**
	 * Returns the user's gender.
	 *
	 * @return user's gender
	 */
	@NonNull
	public UserGender getUserGender() {
		return userGender;
	}

	/**
	 * Returns the user's custom ID, or null.
	 *
	 * @return user's custom ID
	 */
	@Nullable
	public String getUserId() {
		return userId;
	}

}
