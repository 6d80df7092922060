package app.scan;

import java.io.File;
import java.security.MessageDigest;
import java.util.concurrent.Callable;

import hashing.FileHasher;

import model.ApkEntry;

import store.ScanEntry;

/**
 * Hashes one entry's file for a scan request. An MD5 already known from the cache is reused.
 */
public class ScanJob implements Callable<ApkEntry> {
    public final ScanEntry entry;

    public ScanJob(ScanEntry entry) {
        this.entry = entry;
    }

    /**
     * Upper-case hex SHA-1 of a signing certificate's bytes.
     */
    public static String signatureHash(byte[] signature) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest(signature)) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public ApkEntry call() throws Exception {
        File file = new File(entry.path);
        ApkEntry apk = new ApkEntry();
        apk.packageName = entry.packageName;
        apk.path = entry.path;
        apk.md5 = entry.md5 != null ? entry.md5 : FileHasher.hashFile(file);
        apk.size = file.length();
        apk.system = entry.system;
        return apk;
    }
}
