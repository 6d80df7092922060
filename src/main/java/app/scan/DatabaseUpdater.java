/*
 * Keeps two downloaded database files in app-private storage, one in a malware directory and one
 * in a whitelist directory, and picks which one is active. startDownloads reads the ldb and bc
 * entries of the SDK info JSON and starts one DownloadThread for each, passing true for ldb. Each
 * thread calls downloadFile, which writes a .temp file and checks its md5 with FileHasher. Only
 * then does it rename the file into place and delete the other .bin files there. getActiveFileName
 * returns the base name of a downloaded .bin file, or a built-in default when none is present.
 */
package app.scan;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import hashing.FileHasher;

import org.json.JSONObject;

final public class DatabaseUpdater {

    public static String getStorageDir(Context context, boolean isMalware) {
        return new File(context.getFilesDir().getAbsolutePath(), isMalware ? "malware" : "whitelist").getAbsolutePath();
    }

    /**
     * Returns a name without its extension. When no .bin file is found, the other files in the
     * directory are deleted and the default is returned; any exception, such as listFiles
     * returning null for a missing directory, also leads to the default.
     */
    public static String getActiveFileName(Context context, boolean isMalware) {
        String defaultName = isMalware ? "v1_ldb_1562114162.bin" : "v1_bc_1562114162.bin";
        try {
            String ret = findDownloadedFile(context, isMalware);

            if (ret != null) {
                return ret;
            }

            String dir = getStorageDir(context, isMalware);
            File d = new File(dir);
            for (File f : d.listFiles()) {
                f.delete();
            }
        } catch (Exception e) {
        }

        // Splitting on '.' drops the extension, so name.bin yields name.
        return defaultName.split("\\.")[0];
    }

    /**
     * Returns the base name of the first file, in listFiles order, that has exactly one dot and a
     * bin extension, or null if none does. For example, db.bin matches, but db.bin.temp and
     * a.b.bin do not.
     */
    public static String findDownloadedFile(Context context, boolean isMalware) {
        String dir = getStorageDir(context, isMalware);
        File d = new File(dir);
        File[] fs = d.listFiles();

        String ret = null;

        if (fs != null && fs.length > 0) {
            for (File f : fs) {
                String name = f.getName();
                String[] ns = name.split("\\.");
                if (ns.length == 2 && ns[1].equalsIgnoreCase("bin")) {
                    ret = ns[0];
                    break;
                }
            }
        }

        return ret;
    }

    public final void startDownloads(Context context, String si) {
        String dburl, md5;
        try {
            JSONObject si_json = new JSONObject(si);

            // Nothing starts when both entries are null or absent. Each present object needs url
            // and md5 strings; otherwise the exception is caught and any later entry is skipped.
            if (si_json.isNull("ldb") && si_json.isNull("bc")) {
                return;
            }

            JSONObject jobj = si_json.optJSONObject("ldb");
            if (jobj != null) {
                dburl = jobj.getString("url");
                md5 = jobj.getString("md5");

                // Downloads run on their own threads and are not joined, so this method returns
                // before they finish.
                Thread t = new DownloadThread(context, dburl, md5, true);
                t.start();
            }

            jobj = si_json.optJSONObject("bc");
            if (jobj != null) {
                dburl = jobj.getString("url");
                md5 = jobj.getString("md5");

                Thread t = new DownloadThread(context, dburl, md5, false);
                t.start();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Downloads the file to a temp file and moves it in place when its md5 matches
    public static boolean downloadFile(Context context, String urlPath, String md5, boolean isMalware) throws IOException {
        // Returns true only after a 200 response whose body matches md5, ignoring case, and a
        // successful rename into place.
        URL url = new URL(urlPath);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestProperty ("X-TL-APIKEY", ApiKeyProvider.readApiKey(context));
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            // The file name is the last path segment of the URL, so .../db/v2.bin gives v2.bin.
            // Comparing the canonical parent with the storage directory rejects any name that
            // would resolve outside it.
            String[] segments = urlPath.split("\\/");
            String fileName = segments[segments.length -1];
            String dst = getStorageDir(context, isMalware);
            File f = new File(dst, fileName);
            File fParent = f.getCanonicalFile().getParentFile();
            if (fParent == null || !fParent.equals(new File(dst).getCanonicalFile())) {
                conn.disconnect();
                return false;
            }

            File dstFile = new File(f.getAbsolutePath() + ".temp");

            boolean result = false;
            InputStream is = conn.getInputStream();
            FileOutputStream fos = null;
            try{
                File parent = dstFile.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                if (dstFile.exists()) {
                    dstFile.delete();
                }

                try {
                    result = dstFile.createNewFile();
                }catch (IOException e) {
                    e.getMessage();
                }

                // The body is written only when createNewFile succeeds on the freshly cleared temp
                // path.
                if(result) {
                    fos = new FileOutputStream(dstFile);
                }

                if (fos != null) {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    is.close();
                    fos.close();

                    long size = dstFile.length() / 1024;
                }
            } catch(Exception e){
                e.getMessage();
            } finally {
                if (fos != null) {
                    fos.close();
                }
                is.close();
            }

            String real_md5;
            try {
                real_md5 = FileHasher.hashFile(dstFile);
            } catch (Exception e) {
                e.getStackTrace();
                real_md5 = "";
            }
            // An existing file with the target name is removed first, because renameTo can fail
            // onto an existing target. After a successful rename, every other .bin file in the
            // directory is deleted, so findDownloadedFile then sees only this one.
            if (real_md5.equalsIgnoreCase(md5)) {
                if (f.exists()) {
                    f.delete();
                }

                result = dstFile.renameTo(f);
                if (result) {
                    File[] olds = new File(dst).listFiles();
                    if (olds != null) {
                        for (File old : olds) {
                            String[] ns = old.getName().split("\\.");
                            if (!old.getName().equals(fileName) && ns.length == 2 && ns[1].equalsIgnoreCase("bin")) {
                                old.delete();
                            }
                        }
                    }
                }
                // On an md5 mismatch, the .temp file is left in place and the method returns
                // false.
                return result;
            }
        }

        return false;
    }

    /**
     * Holds the arguments for a single download; run discards the result and any IOException.
     */
    public final class DownloadThread extends Thread {

        public Context context;
        public String url;
        public String md5;
        public boolean malware;
        
        public DownloadThread(Context context, String url, String md5, boolean malware) {
            this.context = context;
            this.url = url;
            this.md5 = md5;
            this.malware = malware;
        }

        @Override
        public final void run() {
            try {
                downloadFile(context, url, md5, malware);
            } catch (IOException e) {

            }
        }
    }
}
