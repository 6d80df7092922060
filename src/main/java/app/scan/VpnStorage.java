package app.scan;

import android.content.Context;

/**
 * Version of the local malware ("ldb") or black-category ("bc") data: the timestamp at the end
 * of the active data file's name, such as "1562114162" for "v1_ldb_1562114162".
 */
public final class VpnStorage {
    private VpnStorage() {
    }

    public static String getDataVersion(Context context, boolean isMalware) {
        String name = DatabaseUpdater.getActiveFileName(context, isMalware);
        return name.substring(name.lastIndexOf('_') + 1);
    }
}
