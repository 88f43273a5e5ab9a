// Stand-in for the FeedAd SDK's generated protobuf interface ErrorCauseOrBuilder (the SDK's generated protocol
// classes are only partly in the tree, under com/zalnenor/proto, and no registry serves them).
package com.zalnenor.android.min;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ErrorCauseOrBuilder extends MessageLiteOrBuilder {
}
