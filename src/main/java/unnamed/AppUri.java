/*
 * Keeps a link as text and parses it into an android.net.Uri again on each toUri call.
 */
package unnamed;

import android.net.Uri;

/**
 * A link the app opens or shares: a web address or the content URI of shared items.
 */
public final class AppUri {
    private final String uri;

    public AppUri(String uri) {
        this.uri = uri;
    }

    public Uri toUri() {
        return Uri.parse(this.uri);
    }
}
