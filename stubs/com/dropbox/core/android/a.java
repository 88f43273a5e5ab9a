// Stand-in for the Dropbox SDK's Android sign-in (com.dropbox.core.android.Auth, here under its
// shrunk name `a`: a() = getOAuth2Token, a(Context, String) = startOAuth2Authentication). There is no
// Dropbox here: starting the sign-in links the app to the local stand-in store at once (see
// unnamed.DropboxService), and the token then reads as that link; before it no token exists.
package com.dropbox.core.android;

import android.content.Context;

public final class a {
    private static volatile String token;

    private a() {
    }

    /** The token of the finished sign-in, or null. */
    public static String a() {
        return token;
    }

    /** Starts (and here at once finishes) the sign-in for the app key. */
    public static void a(Context context, String appKey) {
        token = "local-" + appKey;
    }
}
