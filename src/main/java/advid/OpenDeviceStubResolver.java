/*
 * Maps an IBinder to an OpenDeviceIdentifier, returning the local object when queryLocalInterface
 * finds one of that type. Otherwise it wraps the binder in an OpenDeviceIdProxy.
 */
package advid;

import android.os.IBinder;
import android.os.IInterface;

import com.yandex.metrica.identifiers.impl.u_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDeviceStubResolver extends Lambda implements Function1 {
    public static final OpenDeviceStubResolver INSTANCE = new OpenDeviceStubResolver();

    public OpenDeviceStubResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IBinder it = (IBinder) obj;
        // A null binder fails here before the lookup.
        Intrinsics.checkNotNullParameter(it, "it");
        int i = u_2.a;
        IInterface queryLocalInterface = it.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        // Without a matching local object, calls cross the process boundary through the proxy.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenDeviceIdentifier)) {
            return new OpenDeviceIdProxy(it);
        }
        return (OpenDeviceIdentifier) queryLocalInterface;
    }
}
