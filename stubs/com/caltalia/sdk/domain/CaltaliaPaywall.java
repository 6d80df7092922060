// Stand-in for the Caltalia paywall SDK's com.caltalia.sdk.domain.CaltaliaPaywall.
package com.caltalia.sdk.domain;

import java.util.Map;

public final class CaltaliaPaywall {
    private final String identifier;
    private final String variationName;
    private final Map<String, Object> json;

    public CaltaliaPaywall(String identifier, String variationName, Map<String, Object> json) {
        this.identifier = identifier;
        this.variationName = variationName;
        this.json = json;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getVariationName() {
        return variationName;
    }

    public Map<String, Object> getJson() {
        return json;
    }
}
