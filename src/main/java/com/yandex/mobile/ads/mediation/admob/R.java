package com.yandex.mobile.ads.mediation.admob;

public final class R {

    public static final class string {
        public static final int app_name = 2131689526;

        private string() {
        }
    }

    private R() {
    }
}
