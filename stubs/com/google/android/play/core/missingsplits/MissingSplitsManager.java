// Stand-in for Play Core's MissingSplitsManager (com.google.android.play:core, served only by Google's
// repository). The app here is one APK with no splits, so nothing is ever missing.
package com.google.android.play.core.missingsplits;

public interface MissingSplitsManager {
    boolean isMissingRequiredSplits();

    boolean disableAppIfMissingRequiredSplits();
}
