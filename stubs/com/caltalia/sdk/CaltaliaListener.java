// Stand-in for the Caltalia paywall SDK's com.caltalia.sdk.CaltaliaListener.
package com.caltalia.sdk;

import com.android.billingclient.api.SkuDetails;
import com.caltalia.sdk.domain.CaltaliaPaywall;

import java.util.List;

public interface CaltaliaListener {
    void paywallsDidLoad(List<CaltaliaPaywall> paywalls);

    void caltaliaDidChangeUserID(String userId);

    void paywallsDidFullyLoad(List<CaltaliaPaywall> paywalls);

    void caltaliaFetchSkuDetailsProducts(List<SkuDetails> details);
}
