// Stand-in for Facebook Audience Network's NativeAdBase: what a native ad's image is. No native
// ad is ever loaded here.
package com.facebook.ads;

public abstract class NativeAdBase {
    public interface Image {
        int getWidth();

        int getHeight();
    }

    public abstract Image getAdIcon();

    public abstract Image getAdCoverImage();

    public abstract void unregisterView();
}
