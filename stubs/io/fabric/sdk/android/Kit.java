// Stand-in for Fabric's Kit (io.fabric.sdk.android, no longer served by any registry): a part that
// Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
