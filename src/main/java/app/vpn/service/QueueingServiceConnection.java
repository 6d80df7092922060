/*
 * Hands a bound service's certificate-provider interface to whoever waits on a shared
 * BlockingQueue. Android calls onServiceConnected with the binder. The first call wraps that
 * binder and puts the result on the queue for a consumer to take, and later connections are
 * ignored.
 */
package app.vpn.service;

import vpn.aidl.ExternalCertificateProvider;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.BlockingQueue;

public final class QueueingServiceConnection implements ServiceConnection {

    /**
     * Supplied by the caller and shared with the consumer that takes the provider. If the queue is
     * bounded and full, put blocks.
     */
    public final BlockingQueue binders;
    // Only the first connected binder is queued.
    public volatile boolean mPutInQueue;

    public QueueingServiceConnection(BlockingQueue blockingQueue) {
        this.binders = blockingQueue;
        this.mPutInQueue = false;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ExternalCertificateProvider provider;
        // The flag is set before put, so if put is interrupted nothing is queued and later
        // connections are still skipped.
        if (!this.mPutInQueue) {
            this.mPutInQueue = true;
            try {
                BlockingQueue blockingQueue = this.binders;
                int transaction = ExternalCertificateProvider.Stub.DEFAULT_TRANSACTION;
                if (iBinder == null) {
                    provider = null;
                } else {
                    // A same-process binder returns its local object. Otherwise, calls go through
                    // a Proxy wrapper.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("de.blinkt.openvpn.api.ExternalCertificateProvider");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof ExternalCertificateProvider)) {
                        provider = new ExternalCertificateProvider.Stub.Proxy(iBinder);
                    } else {
                        provider = (ExternalCertificateProvider) queryLocalInterface;
                    }
                }
                blockingQueue.put(provider);
            } catch (InterruptedException ignored) {
            }
        }
    }
}
