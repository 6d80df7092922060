/*
 * Binder proxy implementing OpenDeviceIdentifier. getOaid sends transaction code 1 and reads a
 * string, isTrackingLimited sends code 2 and reads an int, and asBinder exposes the wrapped
 * binder. Each call writes the interface descriptor first, transacts synchronously and rethrows
 * any exception the remote side placed in the reply.
 */
package advid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdProxy implements OpenDeviceIdentifier {
    public IBinder remote;

    public OpenDeviceIdProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // advid.OpenDeviceIdentifier
    public final String getOaid() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readString();
        } finally {
            // Recycled in finally, reply first, so both parcels are released even if transact or
            // readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // advid.OpenDeviceIdentifier
    public final boolean isTrackingLimited() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            // A nonzero reply means limited; 0 means not limited.
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
