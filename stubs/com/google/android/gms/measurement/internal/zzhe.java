// Stand-in for Play Services measurement's event interceptor type com.google.android.gms.measurement.internal.zzhe.
package com.google.android.gms.measurement.internal;

public interface zzhe {
}
