// Stand-in for the Caltalia paywall SDK's com.caltalia.sdk.CaltaliaUserPropertyKey.
package com.caltalia.sdk;

public abstract class CaltaliaUserPropertyKey {
    private final String key;

    CaltaliaUserPropertyKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public static final class CustomProperty extends CaltaliaUserPropertyKey {
        public CustomProperty(String key) {
            super(key);
        }
    }
}
