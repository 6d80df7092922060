/*
 * Stores a list of scan results in shared preferences as a JSON array under interest_list and
 * loads it back sorted by size. Only each entry's md5, apkPath and size are kept, so the package
 * name and every other field are not restored by loadInterestList. toHex formats a byte array as
 * uppercase hexadecimal.
 */
package app.scan;

import android.content.Context;
import android.content.SharedPreferences;


import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ScanResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScanCache {

    public static List<ScanResult> loadInterestList(Context context){
        SharedPreferences sp = context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref", 0);
        // A missing key reads as an empty array, and an unparsable list gives no results. An
        // element that lacks any of the three fields is skipped on its own.
        String listString = sp.getString("interest_list", "[]");
        long start = System.currentTimeMillis();

        List<ScanResult> results = new ArrayList<ScanResult>();

        try {
            JSONArray arr = new JSONArray(listString);

            for (int i = 0; i < arr.length(); i++) {
                try {
                    JSONObject obj = arr.getJSONObject(i);
                    ScanResult entry = new ScanResult("", "");
                    entry.md5 = obj.getString("md5");
                    entry.apkPath = obj.getString("apkPath");
                    entry.size = obj.getLong("size");
                    results.add(entry);
                } catch (JSONException e) {
                }
            }

        } catch (JSONException e) {
        }

        // Sorts by size, smallest first, using ScanResultComparator.
        Collections.sort(results, new ScanResultComparator());

        return results;
    }

    public static void saveInterestList(Context context, List<ScanResult> apks) {
        long start = System.currentTimeMillis();

        String[] apkMd5 = new String[apks.size()];
        Integer i = 0;
        for(ScanResult e : apks) {
           apkMd5[i++] = e.md5;
        }

        JSONArray list = new JSONArray();
        for(ScanResult e : apks) {
            JSONObject item = new JSONObject();

            try {
                // A null result is still stored as an empty object, which loadInterestList later
                // skips because the fields are missing.
                if (e != null) {
                    item.put("md5", e.md5);
                    item.put("apkPath", e.apkPath);
                    item.put("size", e.size);
                }

                list.put(item);
            } catch(JSONException ex) {
            }
        }

        SharedPreferences sp = context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("interest_list", list.toString());

        editor.commit();

        long end = System.currentTimeMillis();
    }

    public static String toHex(byte[] bytes) {
        BigInteger bi = new BigInteger(1, bytes);
        // Treating the bytes as an unsigned number and padding to two digits per byte keeps
        // leading zeros, so {0x00, 0x0F} gives 000F.
        return String.format("%0" + (bytes.length << 1) + "X", bi);
    }

}
