/*
 * Exercises the RAM scan, ignore list and boost screens against a set of installed apps whose last
 * use comes from usage events on the shadow UsageStatsManager. Each test sets the usage-access
 * mode, installs packages with install(), launches on the RAM shortcut, then polls with await()
 * because the scan and boost run off the main thread. The StopRecorder shadow collects every
 * package passed to killBackgroundProcesses into a static list that setUp clears. Each test can
 * then check exactly which apps a boost stopped. scanState and listed read the scan view model's
 * Data state as a list of package names.
 */
package com.ixlaro.ram.presentation;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlaro.app.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ram.ignorelist.RamScanViewModel;
import fast.safe.guard.vpn.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * RAM boost and its ignore list from the RAM shortcut, as a user goes through them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RamBoostJobTest.StopRecorder.class)
public class RamBoostJobTest {
    /**
     * One hour in milliseconds; install() subtracts multiples of it from the current time to place
     * each app's last resume, so 5 * HOUR puts a.old five hours back.
     */
    private static final long HOUR = 3_600_000L;
    private Context app;

    /** Records every package the app asks the system to stop. */
    @Implements(ActivityManager.class)
    public static class StopRecorder extends ShadowActivityManager {
        /**
         * Static because Robolectric creates the shadow instance, not the test, so the list
         * outlives each test and must be emptied in setUp.
         */
        static final List<String> stopped = new ArrayList<>();

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            stopped.add(packageName);
            // Passed on to the base shadow after recording, so its usual behaviour is kept.
            super.killBackgroundProcesses(packageName);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Emptied before any launch because the static list is shared by every test in the class.
        StopRecorder.stopped.clear();
        AppHost.prepareDevice();
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), new ColorDrawable());
    }

    @After
    public void tearDown() {
        AppHost.stopKoin();
    }

    /**
     * Sets the GET_USAGE_STATS app-op for this app's uid and package; as the tests show,
     * MODE_ALLOWED leads to a real scan and MODE_IGNORED to the permission screen.
     */
    private void usageAccess(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * Registers a package with a label and icon and records one ACTIVITY_RESUMED event usedAgo
     * milliseconds before now; a negative value, as in the lite-mode test, places the event just
     * after now.
     */
    private void install(String pkg, String label, long usedAgo) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = pkg;
        info.nonLocalizedLabel = label;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = pkg;
        packageInfo.applicationInfo = info;
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable());
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE))
                .addEvent(pkg, System.currentTimeMillis() - usedAgo, UsageEvents.Event.ACTIVITY_RESUMED);
    }

    // The scan and boost run on background threads: the main looper runs while they work.
    private static void await(FragmentActivity activity, String what, BooleanSupplier done) throws InterruptedException {
        // Gives a 20-second wall-clock budget. Each round runs 200 ms of the main looper and then
        // sleeps 20 ms of real time so the background threads can progress. Once the budget is
        // spent, the assertion fails and names the current destination.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + " at " + AppHost.destination(activity), System.currentTimeMillis() < end);
            AppHost.run(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    /**
     * Null whenever the current fragment is not RamScanningFragment, so instanceof checks in await
     * conditions stay false while any other screen shows.
     */
    private static RamScanViewModel.ViewState scanState(FragmentActivity activity) {
        return AppHost.currentFragment(activity) instanceof RamScanningFragment
                ? ((RamScanningFragment) AppHost.currentFragment(activity)).getViewModel().getState() : null;
    }

    private static List<String> listed(RamScanViewModel.ViewState state) {
        List<String> out = new ArrayList<>();
        // Casts without a check; every caller only passes a state already seen to be Data.
        for (app.ram.ignorelist.AppModel model : ((RamScanViewModel.ViewState.Data) state).getData()) {
            out.add(model.packageName);
        }
        return out;
    }

    private static void menu(FragmentActivity activity, int item) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns whether the item was handled, so an item missing from
        // the toolbar's menu fails here.
        assertTrue(toolbar.getMenu().performIdentifierAction(item, 0));
    }

    // Ticks the row showing the label on the ignore list.
    private static void tick(FragmentActivity activity, String label) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Only rows the RecyclerView has laid out are children, so the label must already be
        // bound; the first row whose title matches is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.contentEquals(((TextView) row.findViewById(com.selnodex.R.id.title)).getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError(label + " not listed");
    }

    /**
     * The four apps used within two hours are listed and a.old at five hours is not, so the cutoff
     * lies between two and five hours. The expected order follows the package names
     * alphabetically, not recency: a.three, last used two hours ago, comes before a.two at one
     * hour.
     */
    @Test
    public void boostStopsTheRecentAppsLessTheIgnoredOne() throws Exception {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        install("a.one", "One", HOUR);
        install("a.two", "Two", HOUR);
        install("a.three", "Three", 2 * HOUR);
        install("a.four", "Four", HOUR / 2);
        install("a.old", "Old", 5 * HOUR);
        AppHost.returningUser();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent("RAM"));
        await(activity, "scan", () -> scanState(activity) instanceof RamScanViewModel.ViewState.Data);
        assertEquals(Arrays.asList("a.four", "a.one", "a.three", "a.two"), listed(scanState(activity)));

        // The ignore list: tick Two, Done saves it and returns to a new scan
        menu(activity, R.id.ramScanningIgnoreList);
        AppHost.run(Duration.ofMillis(500));
        assertEquals("ramIgnoreListFragment", AppHost.destination(activity));
        // Waits for Four because the installed-app list loads asynchronously, and tick only finds
        // rows already bound.
        await(activity, "installed apps", () -> AppHost.texts(activity).contains("Four"));
        tick(activity, "Two");
        menu(activity, R.id.ramIgnoreListDone);
        // Checked straight after Done with no looper run, so the ignore list must be saved within
        // the menu action itself.
        assertEquals(Collections.singleton("a.two"),
                app.getSharedPreferences("com.ixlaro.ram_ram", 0).getStringSet("ignoreList", null));
        // Requires a Data state with three entries, not just any Data, since the earlier
        // four-entry state could still be current.
        await(activity, "rescan", () -> scanState(activity) instanceof RamScanViewModel.ViewState.Data
                && listed(scanState(activity)).size() == 3);
        assertEquals(Arrays.asList("a.four", "a.one", "a.three"), listed(scanState(activity)));
        assertTrue(AppHost.texts(activity).contains("3 apps slow down your phone"));

        activity.findViewById(R.id.btnBoost).performClick();
        // the boosted screen, and over it the rate dialog where the review rules ask for one
        await(activity, "boosted screen", () -> AppHost.destination(activity).matches("ramBoostCompleteFragment|rateReview.*Dialog"));
        // The destination may be the rate dialog on top, so the boosted screen is looked up on the
        // back stack; getBackStackEntry throws if the entry is absent.
        assertNotNull(AppHost.navController(activity).getBackStackEntry(R.id.ramBoostCompleteFragment));
        // Compared as sets because stop order is not fixed, then by size so that no package is
        // stopped twice.
        assertEquals(new HashSet<>(Arrays.asList("a.four", "a.one", "a.three")), new HashSet<>(StopRecorder.stopped));
        assertEquals(3, StopRecorder.stopped.size());
        // A completed real boost adds one under the "RAM boost" achievement key.
        assertEquals(1, app.getSharedPreferences("com.ixlaro.achievements_achievement_manager", 0).getInt("RAM boost", 0));
        AppHost.run(Duration.ofMillis(500));
        assertTrue(AppHost.texts(activity).contains("Phone boosted"));
    }

    /**
     * Without usage access, the permission screen offers lite mode. The lite scan still lists
     * a.one, but the boost stops nothing, counts no achievement and ends on the fake-boost screen,
     * which asks for permissions.
     */
    @Test
    public void withoutUsageAccessLiteModeRunsToItsResult() throws Exception {
        usageAccess(AppOpsManager.MODE_IGNORED);
        install("a.one", "One", -1);
        AppHost.returningUser();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent("RAM"));
        await(activity, "permission screen", () -> "ramPermissionFragment".equals(AppHost.destination(activity)));
        assertTrue(activity.findViewById(R.id.btn_lite_mode).isShown());
        activity.findViewById(R.id.btn_lite_mode).performClick();
        await(activity, "lite scan", () -> scanState(activity) instanceof RamScanViewModel.ViewState.Data);
        assertEquals(Collections.singletonList("a.one"), listed(scanState(activity)));
        activity.findViewById(R.id.btnBoost).performClick();
        await(activity, "fake boosted screen", () -> "ramFakeBoostCompleteFragment".equals(AppHost.destination(activity)));
        assertEquals(Collections.emptyList(), StopRecorder.stopped);
        assertEquals(0, app.getSharedPreferences("com.ixlaro.achievements_achievement_manager", 0).getInt("RAM boost", 0));
        AppHost.run(Duration.ofMillis(500));
        assertTrue(AppHost.texts(activity).contains("Allow permissions"));
    }

    /**
     * a.old's only use is five hours back, so no app counts as recent, and the flow goes to
     * ramRecentlyFragment instead of a scan list.
     */
    @Test
    public void nothingUsedOpensRecentlyBoosted() throws Exception {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        install("a.old", "Old", 5 * HOUR);
        AppHost.returningUser();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent("RAM"));
        await(activity, "recently boosted", () -> "ramRecentlyFragment".equals(AppHost.destination(activity)));
        AppHost.run(Duration.ofMillis(500));
        assertTrue(AppHost.texts(activity).contains("Your phone was boosted recently"));
    }
}
