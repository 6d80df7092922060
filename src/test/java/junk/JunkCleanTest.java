/*
 * Drives the junk screen end to end on a Robolectric device: prepare() builds a storage volume and
 * two installed apps, write() drops sized files onto it, and openJunkScan() launches the JUNK
 * shortcut and waits for the scan list to show. The tests read group sizes from the scanning
 * fragment's adapter, click rows and toolbar items, and poll with waitUntil, which advances the
 * main looper while IO work runs. They then check files on disk and shared preferences. The
 * storage field is set only by prepare(), so prepare() must run before write(), install() or any
 * launch.
 */
package junk;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlaro.app.AppHost;
import com.ixlaro.junk.presentation.scanning.JunkScanningFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.junk.scanning.JunkAdapter;
import app.junk.scanning.RecyclerModel;
import fast.safe.guard.vpn.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 7 and 8 from the JUNK shortcut: the scan's groups and sizes, Clean of the checked groups,
 * and an app ticked in the ignore list leaving the cache group.
 */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {
    /**
     * Root of the device's storage volume from AppHost.prepareDevice(); write() and install()
     * resolve their relative paths against it.
     */
    private File storage;

    @After
    public void tearDown() {
        // Stops Koin after each test, so the next test's launch does not meet the previous test's
        // container.
        AppHost.stopKoin();
    }

    @Test
    public void scanListsGroupsAndCleanDeletesOnlyCheckedOnes() throws Exception {
        prepare();
        File tmpA = write("Download/a.tmp", 100);
        File tmpB = write("b.tmp", 200);
        File log = write("logs/app.log", 350);
        File apk = write("Download/game.apk", 400);
        File photo = write("DCIM/photo.jpg", 500);
        FragmentActivity activity = openJunkScan();

        // Keyed by each row's title, so each group is looked up below by its localized name from
        // resources.
        Map<String, String> sizes = new LinkedHashMap<>();
        for (RecyclerModel row : adapter(activity).items) {
            sizes.put(row.feature.getTitle(), row.feature.getSize());
        }
        Context context = activity;
        assertEquals("3.0 kB", sizes.get(context.getString(R.string.feature_cache_files)));
        assertEquals("400 B", sizes.get(context.getString(R.string.feature_obsolete_files)));
        assertEquals("300 B", sizes.get(context.getString(R.string.feature_temp_files)));
        assertEquals("350 B", sizes.get(context.getString(R.string.feature_log_files)));
        assertEquals("1.1 kB", sizes.get(context.getString(R.string.feature_packages)));

        // Only the log and package boxes are clicked before Clean; the assertions below show that
        // this keeps app.log on disk, while temp, APK and cache files, whose boxes are left alone,
        // are deleted.
        groupCheckbox(activity, context.getString(R.string.feature_log_files)).performClick();
        groupCheckbox(activity, context.getString(R.string.feature_packages)).performClick();
        activity.findViewById(R.id.btnClean).performClick();
        // Clean first shows a progress text, then navigates to the completion screen; the
        // destination is the failure message, so a timeout shows where the app stopped.
        assertTrue(waitUntil(() -> AppHost.texts(activity).contains("Cleaning junk: "), 5));
        assertTrue(AppHost.destination(activity), waitFor(activity, "junkCleanCompleteFragment", 20));
        // A single clean leaves the achievement counter at one.
        assertEquals(1, activity.getSharedPreferences("com.ixlaro.achievements_achievement_manager", 0)
                .getInt(activity.getString(R.string.junk_clean), 0));

        assertFalse(tmpA.exists());
        assertFalse(tmpB.exists());
        assertFalse(apk.exists());
        // The cache file of com.app.one, written by install(), goes with the other checked groups.
        assertFalse(new File(storage, "Android/data/com.app.one/cache/c.bin").exists());
        assertTrue(log.exists());
        assertTrue(photo.exists());
        assertTrue(AppHost.texts(activity).contains(activity.getString(R.string.junk_cleaned)));

        AppHost.closeVpnOffers(activity, "junkCleanCompleteFragment");
    }

    @Test
    public void appTickedInIgnoreListLeavesTheCacheGroup() throws Exception {
        prepare();
        FragmentActivity activity = openJunkScan();
        assertEquals(List.of("com.app.two", "com.app.one"), cachePackages(activity));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.junkScanningIgnoreList, 0);
        assertTrue(waitFor(activity, "junkIgnoreListFragment", 10));
        // Waits until both installed apps have rows, so the search below cannot miss App One's
        // row.
        assertTrue(waitUntil(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() == 2, 10));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Rows are matched by their label text, not by position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("App One".contentEquals(((TextView) row.findViewById(com.selnodex.R.id.title)).getText())) {
                row.performClick();
            }
        }
        toolbar.getMenu().performIdentifierAction(R.id.cyneRoListDone, 0);
        assertTrue(waitFor(activity, "junkScanningFragment", 10));
        // The cache group is read only after the scanning screen's list is on show again.
        assertTrue(waitUntil(() -> activity.findViewById(R.id.rvJunk) != null && activity.findViewById(R.id.rvJunk).isShown(), 10));

        assertEquals(List.of("com.app.two"), cachePackages(activity));
        assertEquals(Collections.singleton("com.app.one"), activity.getSharedPreferences("com.ixlaro.junk_junk", 0)
                .getStringSet("ignoreList", null));
    }

    @Test
    public void unmountedStorageShowsTheErrorAndNoClean() throws Exception {
        prepare();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        AppHost.returningUser();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent("JUNK"));
        assertTrue(AppHost.destination(activity), AppHost.runUntil(activity, "junkScanningFragment", 15));
        assertTrue(waitUntil(() -> activity.findViewById(R.id.tvError).isShown(), 20));
        assertEquals("External storage unmounted", ((TextView) activity.findViewById(R.id.tvError)).getText().toString());
        assertFalse(activity.findViewById(R.id.btnClean).isShown());
    }

    private void prepare() throws Exception {
        storage = AppHost.prepareDevice();
        Application app = RuntimeEnvironment.getApplication();
        // All-files access granted, usage access not: unused packages are sized by their APKs.
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // The app's own uid and package name key both app-op modes below.
        int uid = app.getApplicationInfo().uid;
        shadowOf(appOps).setMode("android:manage_external_storage", uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        install("com.app.one", "App One", 1000, 500);
        install("com.app.two", "App Two", 2000, 600);
    }

    /**
     * Creates missing parent folders and fills the file with size zero bytes, so its length is
     * exactly size; the returned File lets tests check whether it survives Clean.
     */
    private File write(String path, int size) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    // An installed app: its APK in the app's own files, its cache folder on the storage volume.
    private void install(String pkg, String label, int cache, int apkSize) throws Exception {
        // The cache bytes count toward the cache group; apkSize bytes, reached through sourceDir,
        // count toward the unused packages group while usage access is off.
        write("Android/data/" + pkg + "/cache/c.bin", cache);
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getFilesDir(), pkg + ".apk");
        Files.write(apk.toPath(), new byte[apkSize]);
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Marks the user as returning, launches the JUNK shortcut, waits up to 15 s for the scanning
     * destination and up to 40 s for rvJunk to show; failure messages carry the current
     * destination or visible texts.
     */
    private static FragmentActivity openJunkScan() throws Exception {
        AppHost.returningUser();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent("JUNK"));
        assertTrue(AppHost.destination(activity), AppHost.runUntil(activity, "junkScanningFragment", 15));
        assertTrue(AppHost.texts(activity), waitUntil(() -> {
            View list = activity.findViewById(R.id.rvJunk);
            return list != null && list.isShown();
        }, 40));
        return activity;
    }

    private static JunkAdapter adapter(FragmentActivity activity) {
        // The cast holds only while the scanning fragment is the current one, so callers must be
        // on that screen.
        return ((JunkScanningFragment) AppHost.currentFragment(activity)).getAdapter();
    }

    /**
     * Package names of the adapter's cache rows, in display order.
     */
    private static List<String> cachePackages(FragmentActivity activity) {
        List<String> out = new ArrayList<>();
        for (RecyclerModel row : adapter(activity).cacheItems) {
            out.add(row.appModel.packageName);
        }
        return out;
    }

    // The checkbox of a group's row, the list scrolled to it.
    private static View groupCheckbox(FragmentActivity activity, String title) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rvJunk);
        for (int position = 1; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppHost.run(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder instanceof JunkAdapter.FeatureViewHolder
                    && title.contentEquals(((JunkAdapter.FeatureViewHolder) holder).binding.tvFeatureName.getText())) {
                return ((JunkAdapter.FeatureViewHolder) holder).binding.chbCheck;
            }
        }
        throw new AssertionError("no group " + title);
    }

    /**
     * Condition that waitUntil polls, written as a lambda.
     */
    interface Condition {
        boolean holds();
    }

    // The scan and the clean run on IO threads: real time passes while the main looper is run.
    static boolean waitUntil(Condition condition, int seconds) throws Exception {
        // Runs seconds * 4 rounds; each checks the condition, then advances the looper 250 ms and
        // sleeps 50 ms of real time. For 5 seconds that is 20 checks, and false comes back when
        // none held.
        for (int i = 0; i < seconds * 4; i++) {
            if (condition.holds()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        return false;
    }

    static boolean waitFor(FragmentActivity activity, String destination, int seconds) throws Exception {
        // True once AppHost reports the named destination within the time limit.
        return waitUntil(() -> destination.equals(AppHost.destination(activity)), seconds);
    }
}
