// Stand-in for Play Billing's com.android.billingclient.api.SkuDetails: the SKU JSON it was made from.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String originalJson;

    public SkuDetails(String originalJson) {
        this.originalJson = originalJson;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
