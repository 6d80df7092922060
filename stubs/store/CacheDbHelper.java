// Stand-in for the Trustlook cloud-scan SDK's cache database helper (the SDK is not served):
// table simplifiedapp maps a file path to its cached entry JSON.
package store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDbHelper extends SQLiteOpenHelper {
    public CacheDbHelper(Context context) {
        super(context, "trustlook_cloudscan_cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS simplifiedapp (path TEXT PRIMARY KEY, entry TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS simplifiedapp");
        onCreate(db);
    }
}
