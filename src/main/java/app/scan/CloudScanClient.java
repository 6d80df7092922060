/*
 * Sends installed apps or individual files to a remote scan service and reports the results back
 * on the main thread. resolvePackages turns package names or file paths into ScanEntry records,
 * reusing cached JSON per path. It then runs runScan directly, or through scanInBatches, which
 * splits entries by size and calls runScan twice, on a thread pool that produces ApkEntry hashes.
 * executeScanTask sends one JSON request per runScan call and stores the returned results.
 * Progress, error and cancel events go through postMessage to the handler built in the
 * constructor, while the shared cancelled flag is polled between steps; verifyHost stores the
 * chosen base URL under "host_url", which executeScanTask reads before each request.
 */
package app.scan;

import util.Utils;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cache.a0_2;

import cache.ScanCacheDb;

import com.trustlook.sdk.job.TlJobService;

import dao.ScanResultDao;

import data.ResultRepository;

import fast.safe.guard.vpn.R;

import listener.ScanListener;

import model.ApkEntry;
import sdk.ExtraInfo;
import sdk.PrefsStore;
import sdk.Region;
import model.ScanResult;

import store.CacheDbHelper;
import store.ScanEntry;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CloudScanClient {
    /**
     * Base URL for each Region, filled once by the static block; verifyHost overwrites the entry
     * for a client's region with whatever host it settled on.
     */
    public static final HashMap<Region, String> regionHosts = new HashMap<>();
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever worker thread
     * calls postMessage.
     */
    public Handler handler;
    public Context context;
    public String hostUrl;
    public Region region;
    public int connectTimeout;
    public int socketTimeout;
    public ScanListener listener;
    /**
     * Passed as the second argument of onScanProgress, next to resultCount.
     */
    public int scannedCount = 0;
    /**
     * Incremented by the handler for every what=3 message, even when the scan is cancelled and no
     * progress callback is made.
     */
    public int resultCount = 0;
    /**
     * Written by callers and by executeScanTask, which resets it to false at its start; read by
     * resolvePackages, runScan, the result loop in executeScanTask and the handler.
     */
    public Boolean cancelled = false;
    /**
     * Static, so the value from the most recently built ScanConfig is sent as "ha" by every
     * client.
     */
    public static String hostAppClass;

    static {
        // The INTL host can be replaced through the cloudscan.base.url system property; the same
        // expression is the fallback host in executeScanTask and verifyHost.
        regionHosts.put(Region.INTL, System.getProperty("cloudscan.base.url", "https://sla-intl.trustlook.com/"));
        regionHosts.put(Region.CHN, "https://api.luweitech.com/");
        regionHosts.put(Region.BAIDU, "https://queryapi-1431840856.bceapp.com/");
    }

    public CloudScanClient(ScanConfig config) {
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message codes: 4 error, 5 finished, 3 one result, 1 interrupted, 7 cancelled;
                // the terminal cases 4 and 5 drop the listener so later messages reach nobody.
                switch (msg.what) {
                    case 4: // scan error
                        // An Integer payload is an error code, as posted by runScan from
                        // ScanResponse.errorCode; any other payload is reported as a text message
                        // with code 0.
                        if (msg.obj instanceof Integer) {
                            final int errorCode = (Integer) msg.obj;
                            if (listener != null) {
                                listener.onScanError(errorCode, "");
                            }
                            listener = null;
                        } else {
                            String errorMessage = msg.obj.toString();
                            if (listener != null) {
                                listener.onScanError(0, errorMessage);
                            }
                            listener = null;
                        }
                        break;
                    case 5: // scan finished
                        List<ScanResult> scanResults = (List<ScanResult>) msg.obj;
                        // A finish that arrives after cancellation is not reported, but the
                        // listener is still released.
                        if (listener != null && !cancelled) {
                            listener.onScanFinished(scanResults);
                        }
                        listener = null;
                        break;
                    case 3: // one result ready
                        // Counted before the cancel check, so three result messages in a row yield
                        // onScanProgress with 1, 2 and 3.
                        resultCount++;
                        ScanResult result = (ScanResult) msg.obj;
                        if (listener != null && !cancelled) {
                            listener.onScanProgress(resultCount, scannedCount, result);
                        }
                        break;
                    case 1:
                        if (listener != null) {
                            listener.onScanInterrupted();
                        }
                        break;
                    case 7: // scan cancelled
                        // The flag is read when the message is handled, not when it was posted, so
                        // if executeScanTask has reset it to false in the meantime the cancel
                        // callback is skipped.
                        if (cancelled) {
                            if (listener != null) {
                                listener.onScanCanceled();
                                listener = null;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        this.context = config.context;
        this.region = config.region;
        // Null when the region has no map entry; executeScanTask then throws HttpException before
        // building a request.
        this.hostUrl = regionHosts.get(this.region);
        this.connectTimeout = config.connectTimeout;
        this.socketTimeout = config.socketTimeout;

        // Wipes every key in the SDK preference file, including extra_info_sent, so the first
        // request after a new client is built carries all configured extra info fields again.
        SharedPreferences sp = context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();

        // Region is stored as 1 for CHN, 2 for BAIDU and 0 for anything else, INTL included.
        PrefsStore.putInt(config.context, "client_region", Region.CHN == config.region ? 1 : Region.BAIDU == config.region ? 2 : 0);
        PrefsStore.putInt(config.context, "client_connection_timeout", config.connectTimeout);
        PrefsStore.putInt(config.context, "client_socket_timeout", config.socketTimeout);
    }

    @SuppressWarnings("deprecation")
    public static List<ScanResult> resolvePackages(CloudScanClient client, List<String> paths, boolean isFilePath) {
        List<ScanResult> scanResults = new ArrayList<>();
        PackageManager pm = client.context.getPackageManager();

        HashMap<String, ScanEntry> apkMap = new HashMap<>();
        // Lazily creates the shared instance whose b field is used as the per-path scan cache.
        if (a0_2.c == null) {
            a0_2.c = new a0_2(client.context);
        }
        ScanCacheDb cache = (ScanCacheDb) a0_2.c.b;
        // Kept across iterations; when a lookup throws, filePaths stays empty for that path, so an
        // earlier package's info is never paired with it.
        PackageInfo packageInfo = null;
        // Set once any file has no cache entry; that choice routes the run through scanInBatches
        // instead of a single runScan.
        boolean isComplex = false;
        List<ScanEntry> fscList = new ArrayList<>();
        for (String path : paths) {
            if (client.cancelled) {
                client.postMessage(7, 0);
                return null;
            }
            List<String> filePaths = new ArrayList<>();
            try {
                if (!isFilePath) {
                    packageInfo = pm.getPackageInfo(path, PackageManager.GET_SIGNATURES);
                    String publicSourceDir = packageInfo.applicationInfo.publicSourceDir;
                    // Lists the directory holding the base APK so that split APKs installed beside
                    // it are scanned too.
                    File apkFileDir = new File(new File(publicSourceDir).getParent());
                    File[] apks = apkFileDir.listFiles();
                    String[] languages = client.context.getResources().getStringArray(R.array.languages);
                    if (apks != null) {
                        for (File apk : apks) {
                            // Skips names containing "dpi.apk" and names containing "." + language
                            // + ".apk" for each entry of R.array.languages; if that array holds
                            // "en", a file ending ".en.apk" is left out.
                            if (apk.getName().endsWith(".apk") && !apk.getName().contains("dpi.apk")) {
                                boolean isAdditionalApk = false;
                                for (String language : languages) {
                                    if (apk.getName().contains('.' + language + ".apk")) {
                                        isAdditionalApk = true;
                                        break;
                                    }
                                }
                                if (!isAdditionalApk) {
                                    filePaths.add(apkFileDir.toString() + '/' + apk.getName());
                                }
                            }
                        }
                    } else {
                        apkFileDir.toString();
                    }
                } else {
                    filePaths.add(path);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            } catch (Exception e) {
                e.getMessage();
            }

            for (String filePath : filePaths) {
                // A non-empty cached JSON rebuilds the entry from its fields, with absent fields
                // becoming null, or 0 for versionCode.
                String entryJSONStr = cache.get(filePath);
                ScanEntry fsc;
                if (!Utils.isEmpty(entryJSONStr)) {
                    fsc = new ScanEntry();
                    try {
                        JSONObject entryJson = new JSONObject(entryJSONStr);
                        String md5 = entryJson.isNull("md5") ? null : entryJson.getString("md5");
                        String packageName = entryJson.isNull("packageName") ? null : entryJson.getString("packageName");
                        String versionName = entryJson.isNull("versionName") ? null : entryJson.getString("versionName");
                        String appName = entryJson.isNull("appName") ? null : entryJson.getString("appName");
                        int versionCode = entryJson.isNull("versionCode") ? 0 : entryJson.getInt("versionCode");
                        String certSha1 = entryJson.isNull("certSha1") ? null : entryJson.getString("certSha1");
                        fsc.md5 = md5;
                        fsc.packageName = packageName;
                        fsc.appName = appName;
                        fsc.path = filePath;
                        fsc.versionCode = versionCode;
                        fsc.versionName = versionName;
                        fsc.certSha1 = certSha1;
                    } catch (JSONException e) {
                        e.getMessage();
                    }
                } else {
                    fsc = null;
                }
                // Cache miss: for packages the entry takes the first signature's hash, the label,
                // version and the FLAG_SYSTEM bit.
                if (null == fsc) {
                    if (isFilePath) {
                        fsc = new ScanEntry(filePath);
                    } else {
                        String appName = pm.getApplicationLabel(packageInfo.applicationInfo).toString();
                        String pkgHash = ScanJob.signatureHash(packageInfo.signatures[0].toByteArray());
                        boolean isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                        fsc = new ScanEntry(pkgHash, isSystemApp, packageInfo.versionCode, packageInfo.versionName, filePath, appName, packageInfo.packageName);
                    }
                    // Only uncached entries go into apkMap; runScan later fills their md5 and
                    // writes them to the cache.
                    apkMap.put(filePath, fsc);
                    isComplex = true;
                }
                fsc.toString();
                fscList.add(fsc);
            }
        }

        ThreadPoolExecutor executor = null;
        // Core size is cores + 1 and maximum 2 × cores + 1; with an unbounded LinkedBlockingQueue
        // a ThreadPoolExecutor adds threads beyond the core size only when the queue rejects work,
        // so 4 cores give 5 working threads.
        int cpuCore = Runtime.getRuntime().availableProcessors();
        try {
            executor = new ThreadPoolExecutor(cpuCore + 1, cpuCore * 2 + 1, 5,
                    TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            if (isComplex) {
                scanResults = client.scanInBatches(executor, fscList, cache, apkMap, isFilePath);
            } else {
                scanResults = client.runScan(executor, fscList, cache, apkMap, isFilePath);
            }
        } catch (Exception e) {
            e.getMessage();
            return scanResults;
        }

        try {
            // shutdown lets queued hash jobs finish but accepts no new ones.
            executor.shutdown();
        } catch (Exception e) {
            e.getMessage();
        }

        return scanResults;
    }

    /**
     * Three phases: submit a hash job per entry, wait for each and cache newly hashed entries,
     * then send all successful entries in one request. Returns null on cancellation or on a failed
     * response, after posting 7 or 4.
     */
    public final ArrayList<ScanResult> runScan(ExecutorService executor, List<ScanEntry> fscList, ScanCacheDb cache,
                                               HashMap<String, ScanEntry> apkMap, boolean isFilePath) {

        ArrayList<Future<ApkEntry>> jobs = new ArrayList<>();
        ArrayList<ApkEntry> apkEntries = new ArrayList<>();
        ArrayList<ScanResult> scanResults = new ArrayList<>();
        for (ScanEntry fsc : fscList) {
            ScanJob job;
            if (isFilePath) {
                job = new FileScanJob(context, fsc);
            } else {
                job = new ScanJob(fsc);
            }
            try {
                // A pool already stopped, for example by shutdownNow in the first scanInBatches
                // call, is treated as a cancellation.
                if (executor.isShutdown() || executor.isTerminated()) {
                    postMessage(7, 0);
                    return null;
                } else {
                    File apkFileDir = new File(fsc.path);
                    // Size is in whole MB, so a 900 KB file counts as 0 and always passes; a 300
                    // MB file needs 600 MB free and is left out of the scan without notice when
                    // less is available.
                    long apkSizeMB = apkFileDir.length() / 1024 / 1024;
                    long requiredMemory = 2 * apkSizeMB;
                    long availableMemory = getAvailableMemoryMb(context);
                    if (requiredMemory <= availableMemory) {
                        jobs.add(executor.submit(job));
                    }
                }
            } catch (RejectedExecutionException | NullPointerException e) {
                e.getMessage();
            } catch (Exception e) {
                e.getMessage();
            } catch (Throwable t) {
                t.getMessage();
            }
        }

        // Futures are awaited in submission order, and each get blocks until its job finishes.
        for (Future<ApkEntry> job : jobs) {
            try {
                // Checked before each wait; shutdownNow interrupts running hash jobs and drops
                // queued ones.
                if (cancelled) {
                    executor.shutdownNow();
                    postMessage(7, 0);
                    return null;
                }

                ApkEntry apk = job.get();
                apkEntries.add(apk);
                // Paths already in the cache are skipped, so only entries created in
                // resolvePackages get their md5 written back.
                String entryJSONStr = cache.get(apk.path);
                if (entryJSONStr != null) {
                    continue;
                }

                ScanEntry fsc = findCachedResult(apk.path, apkMap);
                if (null != fsc) {
                    fsc.md5 = apk.md5;
                    entryJSONStr = fsc.toJson().toString();
                    cache.put(apk.path, entryJSONStr);
                }
            } catch (InterruptedException | ExecutionException e) {
                e.getMessage();
            } catch (Exception e) {
                e.getMessage();
            }
        }

        ScanResponse response = null;
        // When no job produced an entry, no request is made and an empty list is returned.
        if (apkEntries.size() != 0) {
            response = executeScanTask(apkEntries, isFilePath);
            if (response != null && response.results != null) {
                response.results.size();
            }
        }

        if (response != null && response.results != null) {
            scanResults.addAll(response.results);
            response.results.size();
        } else if (response != null && !response.success) {
            int errorCode = response.errorCode;
            postMessage(4, errorCode);
            return null;
        }

        return scanResults;
    }

    /**
     * Builds the request body, posts it, stores and announces the results. Returns null for empty
     * input or a cancel during announcement; otherwise a ScanResponse with success set, or
     * errorCode 3 when the response parsed to nothing.
     */
    private ScanResponse executeScanTask(List<ApkEntry> apkEntries, boolean isFilePath) {
        ScanResponse result = null;
        if (apkEntries.size() == 0) {
            return result;
        } else {
            apkEntries.size();
        }
        // Clears any earlier cancel so that only a cancel raised during this request stops the
        // result loop below.
        cancelled = false;
        result = new ScanResponse();

        try {
            // Reported through toErrorCode as an HTTP failure, since the catch below maps every
            // exception to a code.
            if (hostUrl == null || region == null) {
                throw new HttpException();
            }

            JSONArray applications = new JSONArray();
            for (ApkEntry apkEntry : apkEntries) {
                JSONObject application = apkEntry.toJson(context, isFilePath);
                applications.put(application);
            }
            // Body keys: sv, hpn, optional hcs1, ha, optional hvn and hvc, pks with one object per
            // file, info, and optional exif.
            JSONObject body = new JSONObject();
            body.put("sv", "5.0.5.20210901");
            body.put("hpn", context.getPackageName());
            String certSha1 = getCertSha1();
            if (certSha1 != null) {
                body.put("hcs1", certSha1);
            }
            body.put("ha", hostAppClass);
            // Version name and code come from separate lookups; a failed lookup simply omits that
            // key.
            String hostVersionName = null;
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                hostVersionName = pi.versionName;
            } catch (Exception ignored) {
            }
            if (hostVersionName != null) {
                body.put("hvn", hostVersionName);
            }
            Integer hostVersionCode = null;
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                hostVersionCode = pi.versionCode;
            } catch (Exception ignored) {
            }
            if (hostVersionCode != null) {
                body.put("hvc", hostVersionCode.toString());
            }

            body.put("pks", applications);
            body.getString("pks");
            body.put("info", buildDeviceInfo());
            List<ScanResult> results = new ArrayList<>();
            CloudScanClient2 client2 = new CloudScanClient2(context, connectTimeout, socketTimeout);
            // Holds the API version, not a region; with the default "5" the path becomes hostUrl +
            // "v5/virus/scan".
            String regionStr = PrefsStore.getString(context, "sdk_info_api_version", "5");
            addExtraInfo(body);

            // Replaces the region-derived host from the constructor with the value verifyHost last
            // stored, or the property default when none was stored.
            hostUrl = PrefsStore.getString(context, "host_url", System.getProperty("cloudscan.base.url", "https://sla-intl.trustlook.com/"));

            body.toString();
            String url = hostUrl + "v" + regionStr + "/virus/scan";
            String req = body.toString();
            try {
                // Failures of the post itself are caught here and leave results empty, so they end
                // up as errorCode 3 and never reach toErrorCode.
                String resp = client2.httpPost(url, req, client2.connectTimeout, client2.readTimeout);
                if (resp != null) {
                    results = client2.buildScanResults(resp, apkEntries);
                }
            } catch (Throwable t) {
                t.getMessage();
            }

            if (!results.isEmpty()) {
                results.size();

                // Marks extra info as delivered only after a request that carried it produced
                // results; later bodies then restrict the fields as addExtraInfo describes.
                if (body.has("exif")) {
                    SharedPreferences sp = context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("extra_info_sent", true);
                    editor.commit();
                }

                // Package scans are saved through saveAppResults as well; every scan is saved
                // through saveResults.
                if (!isFilePath) {
                    ResultRepository ch = ResultRepository.getInstance(context);
                    ((ScanResultDao) ch.dao).saveAppResults(results);
                }

                ResultRepository ch = ResultRepository.getInstance(context);
                ((ScanResultDao) ch.dao).saveResults(results);

                // build interest list
                List<ScanResult> interestList = new ArrayList<>();

                for (ScanResult item : results) {
                    if (cancelled) {
                        postMessage(7, 0);
                        return null;
                    }
                    // Results with category "1" are collected and saved together through ScanCache
                    // once the loop ends.
                    if ("1".equals(item.category)) {
                        interestList.add(item);
                    }

                    // The signature check runs before the progress message, so the listener
                    // already sees any raised score and name.
                    checkEicarTestFile(item);
                    postMessage(3, item);
                }
                if (interestList.size() > 0) {
                    ScanCache.saveInterestList(context, interestList);
                }

                // Ensures the cache database is open by obtaining a writable database when none is
                // held.
                if (a0_2.c == null) {
                    a0_2.c = new a0_2(context);
                }
                ScanCacheDb cache = (ScanCacheDb) a0_2.c.b;
                if ((SQLiteDatabase) cache.db == null) {
                    cache.db = ((CacheDbHelper) cache.helper).getWritableDatabase();
                }
                DatabaseUtils.queryNumEntries((SQLiteDatabase) cache.db, "simplifiedapp");

                result.success = true;
                result.results = results;
            } else {
                result.success = false;
                result.errorCode = 3;
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            int errorCode = toErrorCode(e);
            result.success = false;
            result.errorCode = errorCode;
        }

        if (result != null && result.results != null)
            result.results.size();
        return result;
    }

    /**
     * Reads a comma-separated field list from "extra_info_field" and adds an "exif" object to the
     * body when at least one field yields a non-empty value.
     */
    public final void addExtraInfo(JSONObject body) throws JSONException {
        String extraInfoFields = PrefsStore.getString(context, "extra_info_field", "");
        if (!Utils.isEmpty(extraInfoFields)) {
            String[] fields = extraInfoFields.split(",");
            List<String> extraFields = new ArrayList<>();
            SharedPreferences sp = context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref",
                    Context.MODE_PRIVATE);
            boolean extraInfoSent = sp.getBoolean("extra_info_sent", false);
            // Once extra info has been delivered, only longitude and latitude are kept from the
            // list.
            if (extraInfoSent) {
                for (String field : fields) {
                    if (field.equals("longitude") || field.equals("latitude")) {
                        // include location extra info
                        extraFields.add(field);
                    }
                }
            } else {
                // include all extra info
                extraFields = Arrays.asList(fields);
            }

            List<ExtraInfo> infoList = new ArrayList<>();
            for (String infoKey : extraFields) {
                ExtraInfo exif = null;
                // Only "device_id" produces an entry; any other name, longitude and latitude
                // included, leaves exif null and is skipped.
                switch (infoKey) {
                    case "device_id":
                        exif = new ExtraInfo();
                        exif.value = ApiKeyProvider.shiftAlphabetAndDigits();
                        break;
                }
                if (exif != null) {
                    if (exif.value != null && !exif.value.isEmpty()) {
                        infoList.add(exif);
                    }
                }
            }

            // No "exif" key is added when every value was null or empty, which also keeps
            // executeScanTask from setting extra_info_sent.
            if (infoList.size() > 0) {
                JSONObject exifJsonObj = new JSONObject();
                for (ExtraInfo info : infoList) {
                    exifJsonObj.put(info.key, info.value);
                }
                body.put("exif", exifJsonObj);
                body.getString("exif");
            }
        }
    }

    /**
     * Splits entries at 100 MB and scans the small group first, each group in its own runScan call
     * and request. A null from either call, after a cancel or error, adds nothing, and the
     * combined list is returned.
     */
    public final List<ScanResult> scanInBatches(ExecutorService executor, List<ScanEntry> fscList, ScanCacheDb cache,
                                                HashMap<String, ScanEntry> apkMap, boolean isFilePath) {
        List<ScanResult> localScanResults = new ArrayList<>();
        List<ScanEntry> smallFilesList = new ArrayList<>();
        List<ScanEntry> bigFilesList = new ArrayList<>();
        for (ScanEntry fsc : fscList) {
            File file = new File(fsc.path);
            // The limit is 104,857,600 bytes: a 150 MB file goes to the big group, and a missing
            // file has length 0 and goes to the small one.
            if (file.length() > 100 * 1024 * 1024) {
                bigFilesList.add(fsc);
            } else {
                smallFilesList.add(fsc);
            }
        }

        smallFilesList.size();
        System.currentTimeMillis();
        List<ScanResult> resultsSmallFiles = runScan(executor, smallFilesList, cache, apkMap, isFilePath);
        if (resultsSmallFiles != null && resultsSmallFiles.size() > 0) {
            localScanResults.addAll(resultsSmallFiles);
        }

        System.currentTimeMillis();
        bigFilesList.size();
        List<ScanResult> resultsBigFiles = runScan(executor, bigFilesList, cache, apkMap, isFilePath);
        if (resultsBigFiles != null && resultsBigFiles.size() > 0) {
            localScanResults.addAll(resultsBigFiles);
        }

        System.currentTimeMillis();
        return localScanResults;
    }

    /**
     * Maps 403 to 8, 406 to 2, 502 and 504 to 9, passing other HTTP codes through; JSON errors
     * give 4, unknown hosts 6, timeouts 7, EmptyPathException 2, other IOExceptions 5 and anything
     * else 0.
     */
    public static int toErrorCode(Exception exception) {
        int errorCode = 0;
        if (exception instanceof HttpException) {
            HttpException he = (HttpException) exception;
            errorCode = he.statusCode;
            if (errorCode == HttpURLConnection.HTTP_FORBIDDEN) {
                errorCode = 8;
            } else if (errorCode == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                errorCode = 2;
            } else if (errorCode == 504 || errorCode == 502) {
                errorCode = 9;
            }
        } else if (exception instanceof JSONException) {
            errorCode = 4;
        } else if (exception instanceof UnknownHostException) {
            errorCode = 6;
        } else if (exception instanceof SocketTimeoutException) {
            errorCode = 7;
        } else if (exception instanceof EmptyPathException) {
            errorCode = 2;
        } else if (exception instanceof IOException) {
            errorCode = 5;
            exception.printStackTrace();
        } else {
            exception.printStackTrace();
        }

        exception.getMessage();
        return errorCode;
    }

    /**
     * Runs only for results scored 7 or less: decodes a stored pattern, reads the file at apkPath,
     * and on a match sets the score to 8 and the virus name.
     */
    public static void checkEicarTestFile(ScanResult sr) {
        // the string in encoded form
        String encoded = "z7q!r%@cr[6\\rbz76(r^)9ee)9}$gkect-uvcpfctf-cpvkxktwu-vguv-hkng!$j+j*";
        // shift each letter and digit back by 2 before using it
        byte[] compstr = null;
        encoded = encoded.toLowerCase();
        StringBuffer decoded = new StringBuffer();
        int len = encoded.length();

        int bytesRead = 0;
        for (int i = 0; i < len; i++) {
            char ch = encoded.charAt(i);
            if (ch >= 'a' && ch <= 'z') {
                // Lowercase letters move back two places with wrap-around, so 'c' becomes 'a' and
                // 'a' becomes 'y'.
                if (ch - 2 < 'a') {
                    ch = (char) (ch - 2 + 26);
                } else {
                    ch = (char) (ch - 2);
                }
            }
            if (ch >= '0' && ch <= '9') {
                // Digits move back two with wrap-around: for '1', n = ('0' - '/') % 10 = 1, giving
                // '9'; '0' gives '8'.
                if (ch - 2 < '0') {
                    int n = ('0' - (ch - 2)) % 10;
                    ch = (char) ('9' - n + 1);
                } else {
                    ch = (char) (ch - 2);
                }
            }
            decoded.append(ch);
        }
        String comparator = decoded.toString();
        // The decoded text is uppercased before its bytes are taken, so the search is for
        // uppercase letters.
        comparator = comparator.toUpperCase();

        compstr = comparator.getBytes();

        // Each read fills at most 512 KiB.
        byte[] eicar = new byte[524288];
        // only the first buffer of the file is searched
        int bytesToMatch = bytesRead;
        if (sr.score <= 7) {
            try {
                FileInputStream fis = new FileInputStream(sr.apkPath);
                while (fis.read(eicar) != -1) {
                    // bytesRead counts reads: the first read passes with 0 > 0 false and is
                    // searched, then the second read stops with 1 > 0.
                    if (bytesRead > bytesToMatch) {
                        break;
                    }
                    bytesRead++;
                    int idx = Utils.indexOf(eicar, compstr);
                    if (idx >= 0) {
                        sr.score = 8;
                        sr.virusName = "EICAR-Test-File (not a virus)";
                        break;
                    }
                }

                fis.close();
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    /**
     * Calls the info endpoint with the local data versions; if that fails, retries once against
     * the property or default base URL. The resulting host is stored whether or not the check
     * passed, and the return value is the last check result.
     */
    public static boolean verifyHost(CloudScanClient client) {
        boolean result = false;
        try {
            CloudScanClient2 client2 = new CloudScanClient2(client.context, client.connectTimeout, client.socketTimeout);
            String ldbVersion = VpnStorage.getDataVersion(client.context, true);
            String blackCategoryVersion = VpnStorage.getDataVersion(client.context, false);
            String ljsVersion = PrefsStore.getString(client.context, "desc_version", "0");

            String url = client.hostUrl + "sdk/info/5.0.5.20210901"
                    + "?ldb=" + ldbVersion + "&bc=" + blackCategoryVersion
                    + "&desc=" + ljsVersion;
            result = client2.checkForUpdate(url);
            if (!result && client.hostUrl != System.getProperty("cloudscan.base.url", "https://sla-intl.trustlook.com/")) {
                client.hostUrl = System.getProperty("cloudscan.base.url", "https://sla-intl.trustlook.com/");
                url = client.hostUrl + "sdk/info/5.0.5.20210901"
                        + "?ldb=" + ldbVersion + "&bc=" + blackCategoryVersion
                        + "&desc=" + ljsVersion;
                result = client2.checkForUpdate(url);
            }

            // Persisting under "host_url" is what executeScanTask reads, so a host chosen here
            // applies to every later scan request.
            regionHosts.put(client.region, client.hostUrl);
            PrefsStore.putString(client.context, "host_url", client.hostUrl);
        } catch (Exception ignored) {

        }

        return result;
    }

    /**
     * Linear, case-insensitive match of path against apkMap keys; returns the first match or null.
     */
    public static ScanEntry findCachedResult(String path, HashMap<String, ScanEntry> apkMap) {
        ScanEntry fsc = null;
        for (Map.Entry<String, ScanEntry> entry : apkMap.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(path)) {
                fsc = entry.getValue();
                fsc.toString();
                break;
            }
        }

        return fsc;
    }

    public static long getAvailableMemoryMb(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Bytes to whole megabytes by integer division, so 1,572,864,000 bytes gives 1500.
        return memoryInfo.availMem / 1024 / 1024;
    }

    /**
     * Schedules the periodic job only when more than 1024 MB is free; it needs an unmetered
     * network and charging. Using id 1 means a later call replaces the job already scheduled under
     * that id.
     */
    public static void scheduleJob(CloudScanClient client) {
        long availableMemoryMb = getAvailableMemoryMb(client.context);
        boolean available = availableMemoryMb > 1024;
        if (available) {
            JobScheduler jobScheduler = (JobScheduler) client.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            ComponentName componentName = new ComponentName(client.context, TlJobService.class);

            JobInfo jobInfo = new JobInfo.Builder(1, componentName)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                    .setRequiresCharging(true)
                    .setPeriodic(10800000L)// 3 hours
                    .build();
            jobScheduler.schedule(jobInfo);
        }
    }

    /**
     * Safe to call from any thread; the handler processes messages on the main looper in the order
     * they were sent.
     */
    public final void postMessage(int what, Object obj) {
        Message message = new Message();
        message.what = what;
        message.obj = obj;
        handler.sendMessage(message);
    }

    /**
     * Builds the "info" object: locale lowercased, so en_US becomes "en_us", device model, OS
     * release, security patch on API 23 and above, and "di" when a value is returned. A JSON error
     * returns the fields added so far.
     */
    public final JSONObject buildDeviceInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (context != null) {
                Locale locale = context.getResources().getConfiguration().locale;
                if (locale == null) {
                    locale = Locale.US;
                }
                jsonObject.put("lc", locale.toString().toLowerCase());
            }
            if (Build.MODEL != null) {
                jsonObject.put("mod", Build.MODEL);
            }
            if (Build.VERSION.RELEASE != null) {
                jsonObject.put("os", Build.VERSION.RELEASE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SECURITY_PATCH != null) {
                    jsonObject.put("pat", Build.VERSION.SECURITY_PATCH);
                }
            }

            if (ApiKeyProvider.shiftAlphabetAndDigits() != null) {
                jsonObject.put("di", ApiKeyProvider.shiftAlphabetAndDigits());
            }
        } catch (JSONException e) {

        }

        return jsonObject;
    }

    /**
     * Returns the hex SHA-1 of the DER encoding of the host app's first signing certificate, or
     * null when there is no signature or any step throws.
     */
    public final String getCertSha1() {
        String certSha1 = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures.length > 0) {
                byte[] cert = signatures[0].toByteArray();
                InputStream input = new ByteArrayInputStream(cert);
                X509Certificate c = (X509Certificate) cf.generateCertificate(input);
                Principal prin = c.getIssuerDN();
                prin.toString();
                Date d = c.getNotBefore();
                long start = d.getTime() / 1000;
                d = c.getNotAfter();
                long end = d.getTime() / 1000;
                BigInteger sn = c.getSerialNumber();
                sn.toString(16);
                try {
                    String sha1 = "SHA1";
                    MessageDigest md = MessageDigest.getInstance(sha1);
                    md.update(c.getEncoded());
                    certSha1 = ScanCache.toHex(md.digest());
                } catch (Exception ignored) {

                }
            }
        } catch (Exception ignored) {

        }
        return certSha1;
    }

    /**
     * Defaults both timeouts to 10,000 ms and keeps the application context, not the one passed
     * in.
     */
    public static final class ScanConfig {
        public Context context;
        public Region region;
        public int connectTimeout = 10 * 1000;
        public int socketTimeout = 10 * 1000;

        public ScanConfig(Context context) {
            this.context = context.getApplicationContext();
            // Uses the class of the context passed in, such as an Activity subclass, before it is
            // replaced by the application context, and overwrites the static value for all
            // clients.
            hostAppClass = context.getClass().getSimpleName();
        }
    }
}
