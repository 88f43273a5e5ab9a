/*
 * Links a boolean preference to the ads system. Construction initialises ads with the app context,
 * and each change of the stored flag switches ads and user consent on or off together.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeatureToggle implements Preference3 {
    private boolean enabled;

    static {
        new Companion(null);
    }

    @Override
    public PrivacyPolicy.AcceptedPolicy getCurrent() {
        // Every call returns a new policy object with value 4, whatever the flag holds.
        return new PrivacyPolicy.AcceptedPolicy(4);
    }

    public FeatureToggle(GsContext2 gsContext) {
        Intrinsics.b(gsContext, "gsContext");
        AdsManager.INSTANCE.initializeAds(gsContext.getContext());
    }

    @Override
    public void setCurrent(Boolean current) {
        // Acts only on a change of state, so repeated values make no calls. A null counts as not
        // true and disables ads if they are on.
        if (!this.enabled && Intrinsics.areEqual(current, true)) {
            this.enabled = true;
            AdsManager.INSTANCE.setAdsEnabled(true);
            AdsConsent.instance.updateUserConsent(true);
        } else if (this.enabled && !Intrinsics.areEqual(current, true)) {
            this.enabled = false;
            AdsManager.INSTANCE.setAdsEnabled(false);
            AdsConsent.instance.updateUserConsent(false);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
