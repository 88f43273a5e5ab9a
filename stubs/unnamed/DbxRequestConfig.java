// Stand-in for the Dropbox SDK's DbxRequestConfig (part of the Dropbox stand-in, see DropboxService):
// the client name and locale of requests.
package unnamed;

import java.util.Locale;

/**
 * Holds a client identifier and locale set through Builder; the locale is null unless
 * withUserLocale runs before build.
 */
public final class DbxRequestConfig {
    private final String clientIdentifier;
    private final Locale userLocale;

    private DbxRequestConfig(String clientIdentifier, Locale userLocale) {
        this.clientIdentifier = clientIdentifier;
        this.userLocale = userLocale;
    }

    public static Builder newBuilder(String clientIdentifier) {
        return new Builder(clientIdentifier);
    }

    public String getClientIdentifier() {
        return clientIdentifier;
    }

    public Locale getUserLocale() {
        return userLocale;
    }

    public static final class Builder {
        private final String clientIdentifier;
        private Locale userLocale;

        Builder(String clientIdentifier) {
            this.clientIdentifier = clientIdentifier;
        }

        public Builder withUserLocale(Locale userLocale) {
            this.userLocale = userLocale;
            return this;
        }

        public DbxRequestConfig build() {
            return new DbxRequestConfig(clientIdentifier, userLocale);
        }
    }
}
