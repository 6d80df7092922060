/*
 * Static helper that stores an IBinder in a Bundle under the given key by forwarding to
 * Bundle.putBinder.
 */
package app.compat;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleBinderPutter {

    public static void putBinder(final Bundle bundle, final String key, final IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
