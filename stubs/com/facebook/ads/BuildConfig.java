// Stand-in for Facebook Audience Network's BuildConfig: this is no release of the SDK.
package com.facebook.ads;

public final class BuildConfig {
    public static final String VERSION_NAME = "stand-in";

    private BuildConfig() {
    }
}
