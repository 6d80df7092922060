/*
 * Defines a Binder interface with two signing calls and a client proxy that sends each call
 * through a remote IBinder. Both proxy methods obtain request and reply parcels, write the
 * interface token, a null string and the data bytes, transact with a fixed code, rethrow any
 * exception the remote side wrote, then read the returned byte array. The finally block recycles
 * both parcels even when the transaction throws.
 */
package vpn.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ExternalCertificateProvider extends IInterface {
    abstract class Stub extends Binder implements ExternalCertificateProvider {
        public static final int DEFAULT_TRANSACTION;

        static {
            DEFAULT_TRANSACTION = 0;
        }

        public static final class Proxy implements ExternalCertificateProvider {
            /**
             * The remote binder that every call is sent to; asBinder returns it unchanged.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final byte[] signData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("de.blinkt.openvpn.api.ExternalCertificateProvider");
                    _data.writeString(null);
                    _data.writeByteArray(data);
                    // Code 1 is the one this proxy uses for signData; the 0 flag makes the call
                    // synchronous, so the reply is filled once transact returns.
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        int i = Stub.DEFAULT_TRANSACTION;
                    }
                    // Throws whatever exception the remote side wrote before the result is read;
                    // createByteArray gives null if the other side wrote a null array.
                    _reply.readException();
                    return _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final byte[] signDataWithExtras(byte[] data, Bundle b) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("de.blinkt.openvpn.api.ExternalCertificateProvider");
                    _data.writeString(null);
                    _data.writeByteArray(data);
                    // The 1 marks the Bundle as present ahead of its contents; b must be non-null
                    // because writeToParcel is called on it directly.
                    _data.writeInt(1);
                    b.writeToParcel(_data, 0);
                    // Code 4 selects the extras variant, so the receiving side must use the same
                    // numbering of 1 and 4.
                    if (!this.remote.transact(4, _data, _reply, 0)) {
                        int i = Stub.DEFAULT_TRANSACTION;
                    }
                    _reply.readException();
                    return _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    byte[] signData(byte[] data) throws RemoteException;

    byte[] signDataWithExtras(byte[] data, Bundle b) throws RemoteException;
}
