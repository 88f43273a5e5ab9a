/*
 * Builds seven holders from the same parent in a fixed order and keeps only the SharedService,
 * which is reached through getService; the other instances are not stored after construction.
 */
package unnamed;

/**
 * Creates the parent's components; only the shared service is kept.
 */
public class ServiceContainer {

    private final SharedService service;

    protected ServiceContainer(ComponentParent parent) {
        new SettingsHolder(parent);
        new StateHolder(parent);
        new CacheHolder(parent);
        this.service = new SharedService(parent);
        new ConfigWrapper(parent);
        new OptionsHolder(parent);
        new ConfigWrapper2(parent);
    }

    public SharedService getService() {
        return this.service;
    }

}
