/*
 * Builds request metadata from the stored settings, a context-derived device id, a fresh session
 * id and the app id and version given at construction. Each buildInfo call reads the settings
 * anew.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

class RequestInfoFactory {
    private final Context context;
    private final RequestSettings settings;
    private final String appId;
    private final String appVersion;

    public RequestInfoFactory(Context context, RequestSettings settings, String appId, String appVersion) {
        this.context = context;
        this.settings = settings;
        this.appId = appId;
        this.appVersion = appVersion;
    }

    public RequestInfo buildInfo() {
        Map<RequestSettings.SettingKey, String> rawValues = settings.getValues();

        String clientId = settings.getClientId();
        String clientSecret = settings.getClientSecret();
        Boolean debugMode = settings.getDebugMode();
        // Read straight from the raw settings map, so it is null when that key is absent.
        String deviceName = rawValues.get(RequestSettings.SettingKey.FONT_TOKEN);
        String installId = DeviceIdProvider.getDeviceId(context);
        String language = settings.getLanguage();
        String timezoneId = settings.getPlatform();
        // A new random UUID on each call, so every built info gets its own session id.
        String sessionId = UUID.randomUUID().toString();

        return new RequestInfo(
                clientId,
                sessionId,
                clientSecret,
                debugMode,
                deviceName,
                installId,
                language,
                timezoneId,
                appId,
                appVersion
                );
    }
}
