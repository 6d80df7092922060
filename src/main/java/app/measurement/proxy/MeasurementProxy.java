/*
 * Adapts a zzee object to the zzik interface. Every interface method forwards its arguments to one
 * delegate method and, where there is one, returns that method's result unchanged. The names on
 * the two sides do not line up: zzg calls zzh and zzu calls zzB, for example. Each mapping
 * therefore has to be read method by method.
 */
package app.measurement.proxy;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzik;

import java.util.List;
import java.util.Map;

public final class MeasurementProxy implements zzik {
    /**
     * Set once in the constructor and never checked for null, so a null delegate fails on the
     * first forwarded call.
     */
    public final zzee delegate;

    public MeasurementProxy(zzee delegate) {
        this.delegate = delegate;
    }

    @Override
    public int zza(String eventName) {
        return delegate.zza(eventName);
    }

    @Override
    public long zzb() {
        return delegate.zzb();
    }

    @Override
    public Object zzg(int index) {
        // The interface's zzg is routed to the delegate's zzh, not to a method of the same name.
        return delegate.zzh(index);
    }

    @Override
    public String zzh() {
        return delegate.zzl();
    }

    @Override
    public String zzi() {
        return delegate.zzm();
    }

    @Override
    public String zzj() {
        return delegate.zzn();
    }

    @Override
    public String zzk() {
        return delegate.zzo();
    }

    @Override
    public List zzm(String appId, String eventName) {
        // The two string arguments are passed through in the order received, and the delegate's
        // list is returned as is.
        return delegate.zzp(appId, eventName);
    }

    @Override
    public Map zzo(String appId, String eventName, boolean fromOnline) {
        return delegate.zzq(appId, eventName, fromOnline);
    }

    @Override
    public void zzp(String appId) {
        delegate.zzu(appId);
    }

    @Override
    public void zzq(String appId, String eventName, Bundle bundle) {
        delegate.zzv(appId, eventName, bundle);
    }

    @Override
    public void zzr(String appId) {
        delegate.zzw(appId);
    }

    @Override
    public void zzs(String appId, String eventName, Bundle bundle) {
        delegate.zzy(appId, eventName, bundle);
    }

    @Override
    public void zzt(String appId, String eventName, Bundle bundle, long time) {
        // The long argument is passed through unchanged with the other three arguments.
        delegate.zzz(appId, eventName, bundle, time);
    }

    @Override
    public void zzu(zzhf listener) {
        // zzu and zzx both take a zzhf but reach different delegate methods, zzB and zzO. Swapping
        // them would route the listener to the wrong call.
        delegate.zzB(listener);
    }

    @Override
    public void zzv(Bundle params) {
        delegate.zzD(params);
    }

    @Override
    public void zzw(zzhe handler) {
        delegate.zzJ(handler);
    }

    @Override
    public void zzx(zzhf listener) {
        delegate.zzO(listener);
    }

}
