// Stand-in for Play Services measurement's event-name table com.google.android.gms.measurement.internal.zzhb:
// it holds no names, so every lookup gives null.
package com.google.android.gms.measurement.internal;

public final class zzhb {
    private zzhb() {
    }

    public static String zza(String name) {
        return null;
    }
}
