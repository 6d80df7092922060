// Stand-in for the Trustlook cloud-scan SDK's scan cache (the SDK is not served): file path to
// entry JSON, in the simplifiedapp table of CacheDbHelper's database.
package cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import store.CacheDbHelper;

public class ScanCacheDb {
    public Object helper;
    public Object db;

    public ScanCacheDb(Context context) {
        this.helper = new CacheDbHelper(context);
    }

    private synchronized SQLiteDatabase database() {
        if (db == null) {
            db = ((CacheDbHelper) helper).getWritableDatabase();
        }
        return (SQLiteDatabase) db;
    }

    public String get(String path) {
        Cursor cursor = database().query("simplifiedapp", new String[]{"entry"}, "path = ?",
                new String[]{path}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void put(String path, String entry) {
        ContentValues values = new ContentValues();
        values.put("path", path);
        values.put("entry", entry);
        database().insertWithOnConflict("simplifiedapp", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
