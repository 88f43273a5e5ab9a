package com.yandex.mobile.ads.mediation.facebook;

public final class R {

    private R() {
    }

}
