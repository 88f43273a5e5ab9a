// Stand-in for the FeedAd SDK's PlacementContext: the context an ad request is made in. The tree only
// stores and hands it on, so it has no members here.
package com.zalnenor.android;

public final class PlacementContext {
}
