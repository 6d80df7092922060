// Stand-in for Play Services measurement's internal API interface com.google.android.gms.measurement.internal.zzik,
// with the members the app's proxy implements.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzik {
    int zza(String eventName);

    long zzb();

    Object zzg(int index);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    List zzm(String appId, String eventName);

    Map zzo(String appId, String eventName, boolean fromOnline);

    void zzp(String appId);

    void zzq(String appId, String eventName, Bundle bundle);

    void zzr(String appId);

    void zzs(String appId, String eventName, Bundle bundle);

    void zzt(String appId, String eventName, Bundle bundle, long time);

    void zzu(zzhf listener);

    void zzv(Bundle params);

    void zzw(zzhe handler);

    void zzx(zzhf listener);
}
