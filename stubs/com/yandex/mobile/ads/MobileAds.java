// Stand-in for the Yandex Mobile Ads SDK's MobileAds: keeps the user's consent, sends nothing.
package com.yandex.mobile.ads;

public final class MobileAds {
    private static volatile boolean userConsent;

    private MobileAds() {
    }

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public static boolean getUserConsent() {
        return userConsent;
    }
}
