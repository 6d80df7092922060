/*
 * Antivirus flows run against a local CloudScanServer that the class starts once and hands to the
 * app through a system property. Each test sets up the device first: storage, all-files access,
 * free memory and signed user apps. It then registers threats on the server and opens the
 * ANTIVIRUS shortcut. waitFor advances the main looper while real time passes, because the scan
 * runs on other threads. The last test checks the score rule directly on AntThreatsViewModel,
 * without the app.
 */
package antivirus;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.app.AppHost;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.antivirus.threats.AntThreatsViewModel;
import fast.safe.guard.vpn.R;
import model.ScanResult;
import servers.CloudScanServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 6 and 26 from the ANTIVIRUS shortcut: the cloud scan of the user apps and the storage files
 * through the replacement server, the threats screen, Clean now, the eliminated screen, the SDK's
 * periodic job; and the score rule the threats rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AntivirusScanTest {
    /**
     * One server serves every test in the class, so threats added by one test stay on it for the
     * next.
     */
    private static CloudScanServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new CloudScanServer();
        // The address from start goes into the cloudscan.base.url property before any test
        // launches the app.
        System.setProperty("cloudscan.base.url", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        AppHost.stopKoin();
    }

    @Test
    public void scanReportsBadAppAndFileAndCleanRemovesThem() throws Exception {
        // 2048 MB free is above 1 GB, so the periodic job should be scheduled at the end.
        File storage = prepare(2048);
        install("com.good.one");
        install("com.good.two");
        install("com.bad.app");
        server.addThreat("com.bad.app", 1);
        File bad = write(storage, "Download/evil.bin", "evil payload");
        // The file is flagged by the MD5 of its bytes, so it must be written before it is hashed.
        server.addThreat(md5(bad), 2);
        File good = write(storage, "notes.txt", "plain");

        AppHost.returningUser();

        FragmentActivity activity = AppHost.launch(AppHost.launchIntent("ANTIVIRUS"));
        // Scanning must start within 15 s of looper time; the scan itself then gets up to 60
        // rounds of waitFor.
        assertTrue(AppHost.destination(activity), AppHost.runUntil(activity, "antScanningFragment", 15));
        assertTrue(AppHost.destination(activity), waitFor(activity, "antThreatsFragment", 60));
        // One flagged app and one flagged file give two threats, one viral and one privacy.
        assertEquals("2 threats detected", text(activity, R.id.tv_threats_detected));
        assertEquals("1", text(activity, R.id.viral_count));
        assertEquals("1", text(activity, R.id.privacy_count));
        assertEquals("0", text(activity, R.id.vulnerability_count));
        // The antivirus achievement counter in preferences goes up once for a finished scan.
        assertEquals(1, achievementRuns(activity));

        activity.findViewById(R.id.btn_clean_now).performClick();
        assertTrue(AppHost.destination(activity), waitFor(activity, "antEliminatedFragment", 30));
        assertEquals(activity.getString(R.string.threats_eliminated), text(activity, R.id.tvTitle));
        // Clean now deletes the flagged file and leaves the clean notes file in place.
        assertFalse(bad.exists());
        assertTrue(good.exists());
        // An installed app can't be deleted directly, so it is removed through an ACTION_DELETE
        // intent for its package URI.
        Intent uninstall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.bad.app", uninstall.getDataString());
        // Only the one flagged app gets an uninstall intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Job 26: with more than 1 GB free the SDK's upkeep job runs every 3 h, unmetered, charging.
        List<JobInfo> jobs = activity.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(1, jobs.get(0).getId());
        assertEquals("com.trustlook.sdk.job.TlJobService", jobs.get(0).getService().getClassName());
        assertEquals(3 * 60 * 60 * 1000L, jobs.get(0).getIntervalMillis());
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, jobs.get(0).getNetworkType());
        assertTrue(jobs.get(0).isRequireCharging());
    }

    @Test
    public void deviceWithOnlyLowScoredItemsGoesStraightToEliminated() throws Exception {
        // 512 MB free is under 1 GB, so no periodic job is expected later.
        write(prepare(512), "notes.txt", "plain");
        install("com.good.one");
        install("com.adware.app");
        server.addThreat("com.adware.app", 4); // Adware scores 4: not above 5

        AppHost.returningUser();

        FragmentActivity activity = AppHost.launch(AppHost.launchIntent("ANTIVIRUS"));
        assertTrue(AppHost.destination(activity), AppHost.runUntil(activity, "antScanningFragment", 15));
        // With no score above 5, the threats screen is skipped and the eliminated screen shows "no
        // threats found".
        assertTrue(AppHost.destination(activity), waitFor(activity, "antEliminatedFragment", 60));
        assertEquals(activity.getString(R.string.no_threats_found), text(activity, R.id.tvTitle));
        assertEquals(1, achievementRuns(activity));
        // The VPN offers are closed on the eliminated screen before the job check.
        AppHost.closeVpnOffers(activity, "antEliminatedFragment");
        // Under 1 GB free, no periodic job.
        assertTrue(activity.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
    }

    @Test
    public void onlyScoresAboveFiveCountAsThreats() {
        // Three installed apps scored 5, 6 and 9, and two cached files scored 8 and 5.
        ScannedApplication app5 = scanned(5), app6 = scanned(6), app9 = scanned(9), file8 = scanned(8), file5 = scanned(5);
        assertFalse(app5.isInfected());
        assertTrue(app6.isInfected());
        AntThreatsViewModel threats = new AntThreatsViewModel(new AppListProvider() {
            public List<ScannedApplication> getInstalledApps() { return Arrays.asList(app5, app6, app9); }
            public List<ScannedApplication> getCachedApps() { return Arrays.asList(file8, file5); }
        });
        // Expected: viral 2 (apps scoring 6 and 9), privacy 1 (the file scoring 8), total 3; both
        // 5s are left out.
        assertEquals(2, (int) threats.getState().getViralThreats().getValue());
        assertEquals(1, (int) threats.getState().getPrivacyThreats().getValue());
        assertEquals(3, (int) threats.getState().getTotalThreats().getValue());
    }

    private static ScannedApplication scanned(int score) {
        ScanResult result = new ScanResult("p" + score, "m" + score);
        // The score is set directly on the result before mapping, since the mapping is what the
        // rule is tested through.
        result.score = score;
        return ScanResultMapperKt.toScannedApplication(result);
    }

    // A phone with all-files access granted and the given free memory.
    private static File prepare(long freeMb) {
        File storage = AppHost.prepareDevice();
        Application app = RuntimeEnvironment.getApplication();
        // Allowing the manage_external_storage op for the app's uid gives it all-files access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // MB to bytes: 2048 becomes 2,147,483,648 bytes, out of 4096 MB total.
        memory.availMem = freeMb * 1024 * 1024;
        memory.totalMem = 4096L * 1024 * 1024;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        return storage;
    }

    private static File write(File storage, String path, String content) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    // A user app: its APK in its own install folder, signed.
    private static void install(String pkg) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each APK holds "apk of <package>", so every package's file and hash differ.
        File apk = write(new File(app.getCacheDir(), "apps/" + pkg), "base.apk", "apk of " + pkg);
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        // The signature is built from the package name bytes, so each app gets its own signature.
        info.signatures = new Signature[]{new Signature(pkg.getBytes(StandardCharsets.UTF_8))};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static String md5(File file) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
        // Signum 1 keeps the number non-negative, and %032x pads it to the full 32 hex digits even
        // when the digest starts with zero bytes.
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static String text(FragmentActivity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private static int achievementRuns(FragmentActivity activity) {
        // Mode 0 is MODE_PRIVATE; the count sits under the antivirus string as key and is 0 when
        // nothing was stored.
        return activity.getSharedPreferences("com.ixlaro.achievements_achievement_manager", 0)
                .getInt(activity.getString(R.string.antivirus), 0);
    }

    // The scan runs on its own threads: real time passes while the main looper is run.
    private static boolean waitFor(FragmentActivity activity, String destination, int seconds) throws Exception {
        // Each round moves the looper 500 ms and sleeps 100 ms real time, so 60 seconds means 120
        // rounds and about 12 s of real waiting.
        for (int i = 0; i < seconds * 2; i++) {
            if (destination.equals(AppHost.destination(activity))) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        return false;
    }
}
