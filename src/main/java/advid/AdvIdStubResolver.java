/*
 * Function that turns an IBinder into a c_2. When queryLocalInterface finds a c_2, that object is
 * returned directly. Otherwise the binder is wrapped in an AdvIdServiceProxy, which parcels each
 * call.
 */
package advid;

import android.os.IBinder;
import android.os.IInterface;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class AdvIdStubResolver extends Lambda implements Function1 {
    public static final AdvIdStubResolver INSTANCE = new AdvIdStubResolver();

    public AdvIdStubResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IBinder it = (IBinder) obj;
        // A null binder fails here, before any interface lookup.
        Intrinsics.checkNotNullParameter(it, "it");
        int i = com.yandex.metrica.identifiers.impl.b_2.a;
        IInterface queryLocalInterface = it.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface");
        // A null result means the binder holds no local object for this descriptor, so calls must
        // go through the parceling proxy.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof com.yandex.metrica.identifiers.impl.c_2)) {
            return new AdvIdServiceProxy(it);
        }
        return (com.yandex.metrica.identifiers.impl.c_2) queryLocalInterface;
    }
}
