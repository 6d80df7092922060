// Stand-in for the Trustlook cloud-scan SDK's holder of the scan cache (the SDK is not served;
// R8 had moved the class into androidx.lifecycle; the code imports it from here): c is the one
// instance, b its ScanCacheDb.
package cache;

import android.content.Context;


public final class a0_2 {
    public static a0_2 c;
    public final Object b;

    public a0_2(Context context) {
        this.b = new ScanCacheDb(context.getApplicationContext());
    }
}
