/*
 * Binder interface for fetching an identifier string and whether tracking is limited; both calls
 * may throw RemoteException.
 */
package advid;

import android.os.IInterface;
import android.os.RemoteException;

public interface OpenDeviceIdentifier extends IInterface {

    String getOaid() throws RemoteException;

    boolean isTrackingLimited() throws RemoteException;
}
