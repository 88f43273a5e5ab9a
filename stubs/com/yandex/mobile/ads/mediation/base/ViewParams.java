// Stand-in for the class of Yandex's mediation adapters that says where the ad choices view goes.
package com.yandex.mobile.ads.mediation.base;

public final class ViewParams {
    private final int gravity;

    public ViewParams(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }
}
