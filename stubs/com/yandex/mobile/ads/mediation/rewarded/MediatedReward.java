// Stand-in for the Yandex Mobile Ads SDK's MediatedReward: amount and type of a reward.
package com.yandex.mobile.ads.mediation.rewarded;

public final class MediatedReward {
    private final int amount;
    private final String type;

    public MediatedReward(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
