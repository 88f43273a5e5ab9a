// Stand-in for the FeedAd SDK's StandaloneAdPlaybackListener: the tree's FeedAd interfaces only name it
// (no member of it is called), so it has none here.
package com.zalnenor.android;

public interface StandaloneAdPlaybackListener {
}
