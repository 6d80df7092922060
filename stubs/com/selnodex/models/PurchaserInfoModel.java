// Stand-in for the Selnodex SDK's com.selnodex.models.PurchaserInfoModel: a purchaser with no entitlements.
package com.selnodex.models;

public final class PurchaserInfoModel {
    @Override
    public String toString() {
        return "PurchaserInfoModel(entitlements={})";
    }
}
