// Stand-in for the Google Mobile Ads SDK's AdMobAdapter (served only by Google's repository): the
// class that network extras are keyed by.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
