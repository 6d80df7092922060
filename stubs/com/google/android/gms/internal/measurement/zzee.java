// Stand-in for Play Services measurement's client com.google.android.gms.internal.measurement.zzee:
// measures nothing. Calls are dropped, queries answer empty, and listeners are only held.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzhf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class zzee {
    private final List<zzhf> listeners = new CopyOnWriteArrayList<>();
    private volatile zzhe interceptor;

    public int zza(String eventName) {
        return 0;
    }

    public long zzb() {
        return System.nanoTime();
    }

    public Object zzh(int index) {
        return null;
    }

    public String zzl() {
        return null;
    }

    public String zzm() {
        return null;
    }

    public String zzn() {
        return null;
    }

    public String zzo() {
        return null;
    }

    public List zzp(String appId, String eventName) {
        return new ArrayList<>();
    }

    public Map zzq(String appId, String eventName, boolean fromOnline) {
        return new HashMap<>();
    }

    public void zzu(String appId) {
    }

    public void zzv(String appId, String eventName, Bundle bundle) {
    }

    public void zzw(String appId) {
    }

    public void zzy(String appId, String eventName, Bundle bundle) {
    }

    public void zzz(String appId, String eventName, Bundle bundle, long time) {
    }

    public void zzB(zzhf listener) {
        listeners.add(listener);
    }

    public void zzD(Bundle params) {
    }

    public void zzJ(zzhe handler) {
        this.interceptor = handler;
    }

    public void zzO(zzhf listener) {
        listeners.remove(listener);
    }
}
