// Stand-in for the Yandex Metrica identifiers module's advertising-id AIDL interface (R8 name c, kept
// as the code names it): b() gives the id, d() whether ad tracking is limited.
package com.yandex.metrica.identifiers.impl;

import android.os.IInterface;
import android.os.RemoteException;

public interface c_2 extends IInterface {
    String b() throws RemoteException;

    boolean d() throws RemoteException;
}
