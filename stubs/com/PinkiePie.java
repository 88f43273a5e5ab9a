// Stand-in for com.PinkiePie, the hook that the app's ad calls go through (load/show of banners,
// interstitials and rewarded ads). Not in the tree and served by no registry; it does nothing visible.
package com;

public final class PinkiePie {
    private PinkiePie() {
    }

    /** Where an ad would be loaded or shown: nothing happens. */
    public static void DianePie() {
    }

    /** Same, for a show call with nothing to show. */
    public static void DianePieNull() {
    }
}
