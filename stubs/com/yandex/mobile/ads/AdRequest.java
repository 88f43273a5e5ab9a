// Stand-in for the older Yandex Mobile Ads SDK's AdRequest (served only by Yandex's repository).
package com.yandex.mobile.ads;

import java.util.HashMap;
import java.util.Map;

public final class AdRequest {
    private final Map<String, String> parameters;

    private AdRequest(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public static final class Builder {
        private final Map<String, String> parameters = new HashMap<>();

        public Builder withParameters(Map<String, String> parameters) {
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
