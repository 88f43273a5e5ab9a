// Stand-in for Play Core's MissingSplitsManagerFactory: its manager reports no missing split.
package com.google.android.play.core.missingsplits;

import android.content.Context;

public final class MissingSplitsManagerFactory {
    private MissingSplitsManagerFactory() {
    }

    /**
     * Both answers are fixed at false; the real manager checks the installed splits.
     */
    public static MissingSplitsManager create(Context context) {
        return new MissingSplitsManager() {
            @Override
            public boolean isMissingRequiredSplits() {
                return false;
            }

            @Override
            public boolean disableAppIfMissingRequiredSplits() {
                return false;
            }
        };
    }
}
