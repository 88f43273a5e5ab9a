/*
 * Describes application settings as an abstract policy plus an enabled flag, built only through a
 * package-internal builder whose implementation is AppConfigImpl.Builder.
 */
package unnamed;

public abstract class AppConfig {

    /**
     * Built with no policy set, so DEFAULT carries whatever AppConfigImpl.Builder uses when
     * setPolicy is never called, and enabled is false.
     */
    public static final AppConfig DEFAULT = AppConfig.builder()
            .build();

    /**
     * Package-private, so only classes in this package can subclass AppConfig.
     */
    AppConfig() {}

    public static Builder builder() {
        AppConfigImpl.Builder builder = new AppConfigImpl.Builder();
        // Every new builder starts disabled; the abstract Builder exposes no setter for this flag.
        builder.setEnabled(false);
        return builder;
    }

    public abstract Policy getPolicy();
    public abstract boolean isEnabled();

    public static abstract class Builder {
        Builder() {}

        public abstract Builder setPolicy(Policy policy);

        public abstract AppConfig build();

    }
}
