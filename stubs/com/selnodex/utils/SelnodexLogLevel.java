// Stand-in for the Selnodex SDK's com.selnodex.utils.SelnodexLogLevel: each level carries its int value.
package com.selnodex.utils;

public enum SelnodexLogLevel {
    ERROR(1),
    ANALYTICS(2),
    REQUESTS(3),
    RESPONSES(4);

    public final int value;

    SelnodexLogLevel(int value) {
        this.value = value;
    }
}
