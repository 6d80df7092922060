/*
 * Client-side binder proxy that implements c_2 by sending synchronous transactions to a remote
 * service. Code 1 returns a string reply and code 2 returns a boolean reply. Each call writes the
 * interface descriptor into a fresh request parcel and transacts. It then rethrows any exception
 * the remote side recorded and reads the result.
 */
package advid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvIdServiceProxy implements com.yandex.metrica.identifiers.impl.c_2 {
    public IBinder remote;

    public AdvIdServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // com.yandex.metrica.identifiers.impl.c_2
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // com.yandex.metrica.identifiers.impl.c_2
    public final String b() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            if (!this.remote.transact(1, obtain, obtain2, 0)) {
                int i = com.yandex.metrica.identifiers.impl.b_2.a;
            }
            // Rethrows an exception the service wrote into the reply before any result is read.
            obtain2.readException();
            return obtain2.readString();
        } finally {
            // Recycled in finally so both parcels go back to the pool even when transact or
            // readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // com.yandex.metrica.identifiers.impl.c_2
    public final boolean d() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            IBinder iBinder = this.remote;
            boolean z = false;
            if (!iBinder.transact(2, obtain, obtain2, 0)) {
                int i = com.yandex.metrica.identifiers.impl.b_2.a;
            }
            obtain2.readException();
            // Any nonzero int reads as true, so 1 or -1 both give true and only 0 gives false.
            if (obtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
