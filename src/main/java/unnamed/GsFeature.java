/*
 * Mutable value object for advertising settings: three text values (keywords, a priority list and
 * a special offer code) and three flags. Every string passed to the constructor or to a string
 * setter goes through Intrinsics.checkParameterIsNotNull; the flags have plain setters. Two
 * instances are equal when all six fields match, and hashCode mixes the same six fields.
 */
package unnamed;

/**
 * Because every field can be changed, an instance stored as a map key or set element must not be
 * modified while it is stored.
 */
public final class GsFeature {

	private String adKeywords;

	private String adsPriorityList;

	private String specialOfferCode;

	private boolean adsEnabled;

	private boolean shouldUseStrictAdShowMode;

	private boolean smartBannerAllowed;

	public GsFeature(final String adKeywords,
					 final String adsPriorityList,
					 final String specialOfferCode,
					 final boolean adsEnabled,
					 final boolean shouldUseStrictAdShowMode,
					 final boolean isSmartBannerAllowed) {

		Intrinsics.checkParameterIsNotNull(adKeywords, "adKeywords");
		Intrinsics.checkParameterIsNotNull(adsPriorityList, "adsPriorityList");
		Intrinsics.checkParameterIsNotNull(specialOfferCode, "specialOfferCode");

		this.adKeywords = adKeywords;
		this.adsPriorityList = adsPriorityList;
		this.specialOfferCode = specialOfferCode;
		this.adsEnabled = adsEnabled;
		this.shouldUseStrictAdShowMode = shouldUseStrictAdShowMode;
		this.smartBannerAllowed = isSmartBannerAllowed;
	}

	public final void setAdKeywords(String value) {
		Intrinsics.checkParameterIsNotNull(value, "<set-?>");
		this.adKeywords = value;
	}

	public final void setAdsEnabled(boolean value) {
		this.adsEnabled = value;
	}

	public final boolean getAdsEnabled() {
		return this.adsEnabled;
	}

	public final String getAdKeywords() {
		return this.adKeywords;
	}

	public final void setAdsPriorityList(String value) {
		Intrinsics.checkParameterIsNotNull(value, "<set-?>");
		this.adsPriorityList = value;
	}

	public final void setShouldUseStrictAdShowMode(boolean value) {
		this.shouldUseStrictAdShowMode = value;
	}

	public final String getAdsPriorityList() {
		return this.adsPriorityList;
	}

	public final void setSpecialOfferCode(String value) {
		Intrinsics.checkParameterIsNotNull(value, "<set-?>");
		this.specialOfferCode = value;
	}

	public final void setSmartBannerAllowed(boolean value) {
		this.smartBannerAllowed = value;
	}

	public final boolean getShouldUseStrictAdShowMode() {
		return this.shouldUseStrictAdShowMode;
	}

	public final String getSpecialOfferCode() {
		return this.specialOfferCode;
	}

	/**
	 * Strings are compared with Intrinsics.areEqual and flags directly; all six fields must match,
	 * so any setter call can change the result of equality.
	 */
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof GsFeature) {
				GsFeature other = (GsFeature)o;
				if (Intrinsics.areEqual(this.adKeywords, other.adKeywords) && Intrinsics.areEqual(this.adsPriorityList, other.adsPriorityList) && Intrinsics.areEqual(this.specialOfferCode, other.specialOfferCode) && this.adsEnabled == other.adsEnabled && this.shouldUseStrictAdShowMode == other.shouldUseStrictAdShowMode && this.smartBannerAllowed == other.smartBannerAllowed) {
					return true;
				}
			}

			return false;
		}

		return true;
	}

	public final boolean isSmartBannerAllowed() {
		return this.smartBannerAllowed;
	}

	@Override
	public int hashCode() {
		// The hash follows the 31-multiplier scheme: result = ((((k*31 + p)*31 + s)*31 + a)*31 +
		// m)*31 + b. Here k, p and s are the string hashes, and a, m and b are each 1 for true or
		// 0 for false. The int arithmetic wraps silently on overflow.
		int result = (this.adKeywords != null ? this.adKeywords.hashCode() : 0) * 31;
		result = (result + (this.adsPriorityList != null ? this.adsPriorityList.hashCode() : 0)) * 31;
		result = (result + (this.specialOfferCode != null ? this.specialOfferCode.hashCode() : 0)) * 31;
		// Example: two objects that differ only in the smart banner flag get hashes that differ by
		// exactly 1, since that flag is added last without a multiplier.
		result = (result + (this.adsEnabled ? 1 : 0)) * 31;
		result = (result + (this.shouldUseStrictAdShowMode ? 1 : 0)) * 31;
		return result + (this.smartBannerAllowed ? 1 : 0);
	}

	@Override
	public String toString() {
		// The adsEnabled flag is printed under the label a=, not under its field name.
		return "GsFeature(adKeywords=" + this.adKeywords + ", adsPriorityList=" + this.adsPriorityList + ", specialOfferCode=" + this.specialOfferCode + ", a=" + this.adsEnabled + ", shouldUseStrictAdShowMode=" + this.shouldUseStrictAdShowMode + ", isSmartBannerAllowed=" + this.smartBannerAllowed + ")";
	}
}
