// Stand-in for the Trustlook cloud-scan SDK's holder of the scan cache (the SDK is not served;
// R8 moved the class into androidx.lifecycle): c is the one instance, b its ScanCacheDb.
package androidx.lifecycle;

import android.content.Context;

import cache.ScanCacheDb;

public final class a0_2 {
    public static a0_2 c;
    public final Object b;

    public a0_2(Context context) {
        this.b = new ScanCacheDb(context.getApplicationContext());
    }
}
