// Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token it applies to.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    private final String purchaseToken;
    private final String developerPayload;

    private AcknowledgePurchaseParams(String purchaseToken, String developerPayload) {
        this.purchaseToken = purchaseToken;
        this.developerPayload = developerPayload;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public static final class Builder {
        private String purchaseToken;
        private String developerPayload;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public Builder setDeveloperPayload(String developerPayload) {
            this.developerPayload = developerPayload;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            // This stub builds with a null purchase token, unlike Play Billing, whose build()
            // throws IllegalArgumentException when no token was set.
            return new AcknowledgePurchaseParams(purchaseToken, developerPayload);
        }
    }
}
