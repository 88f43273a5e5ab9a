// Stand-in for the older Yandex Mobile Ads SDK's AdRequestError (1 internal, 2 invalid request,
// 3 network error, 4 no fill).
package com.yandex.mobile.ads;

public class AdRequestError {
    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
