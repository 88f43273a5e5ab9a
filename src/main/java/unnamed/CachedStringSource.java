/*
 * Looks up the device id on the first getTitle call and caches it, deferring to another Titled
 * whenever the cached id is null.
 */
package unnamed;

import android.content.Context;

class CachedStringSource implements Titled {
    private final Context context;
    private final Titled fallback;
    private boolean resolved = false;
    private String cachedValue;

    public CachedStringSource(Context context, Titled fallback) {
        this.context = context;
        this.fallback = fallback;
    }

    @Override
    public String getTitle() {
        // The flag, not the value, marks the lookup as done, so a null id is never fetched again.
        if (!resolved) {
            cachedValue = DeviceIdProvider.getDeviceId(context);
            resolved = true;
        }
        return cachedValue == null && fallback != null ? fallback.getTitle() : cachedValue;
    }
}
