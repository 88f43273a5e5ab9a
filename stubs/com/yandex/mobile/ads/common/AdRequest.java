// Stand-in for the Yandex Mobile Ads SDK's AdRequest (served only by Yandex's repository): holds the
// request parameters; the stand-in ads never send them anywhere.
package com.yandex.mobile.ads.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AdRequest {
    private final Map<String, String> parameters;

    private AdRequest(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public Map<String, String> getParameters() {
        return Collections.unmodifiableMap(parameters);
    }

    public static final class Builder {
        private final Map<String, String> parameters = new HashMap<>();

        public Builder setParameters(Map<String, String> parameters) {
            if (parameters != null) {
                this.parameters.putAll(parameters);
            }
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new HashMap<>(parameters));
        }
    }
}
