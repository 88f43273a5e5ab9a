// Stand-in for the FeedAd SDK's FeedAdErrorCode (the FeedAd SDK, here under com.zalnenor.android, is
// only partly in the tree and no registry serves it): marks an int as one of the SDK's error codes.
package com.zalnenor.android;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface FeedAdErrorCode {
}
