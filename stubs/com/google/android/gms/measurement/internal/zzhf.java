// Stand-in for Play Services measurement's event listener type com.google.android.gms.measurement.internal.zzhf.
package com.google.android.gms.measurement.internal;

public interface zzhf {
}
