// Stand-in for the Trustlook cloud-scan SDK's result repository (the SDK is not served): one
// per process, holding the SDK's result store.
package data;

import android.content.Context;

import dao.ScanResultDao;

public class ResultRepository {
    private static ResultRepository instance;

    public final Object dao = new ScanResultDao();

    public static synchronized ResultRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ResultRepository();
        }
        return instance;
    }
}
