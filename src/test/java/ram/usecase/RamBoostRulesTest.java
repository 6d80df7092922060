/*
 * Tests the RAM boost use cases against the real apps manager and running-apps repository, with
 * apps and usage events placed in Robolectric's package and usage-stats services. install() adds a
 * package with given flags and an optional resume event; addActivity() gives it a launcher or home
 * entry. The repository is built with IgnoreListStoreImpl while the use cases get Store, whose
 * ignore set and last boost time the tests set and read. run() calls the suspend use cases from
 * Java through runBlocking.
 */
package ram.usecase;

import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import app.cleaner.apps.AppsManagerImpl;
import apps.AppInfo;
import apps.IgnoreListStore;
import prirevia.IgnoreListStoreImpl;
import prirevia.RunningAppsRepositoryImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The RAM boost list and the boost itself through the real AppsManagerImpl, RunningAppsRepositoryImpl
 * and use cases over Robolectric's package and usage-stats services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppCleaner is not in the build yet
public class RamBoostRulesTest {
    /**
     * One hour in milliseconds, the unit for usage event offsets.
     */
    private static final long HOUR = 3_600_000L;
    private Context context;
    private ShadowPackageManager pm;
    private ShadowUsageStatsManager usage;
    /**
     * Taken once in setUp; every usage event is placed relative to it, and the boost stamp is
     * checked against it.
     */
    private long now;
    private final Store store = new Store();
    private AppsManagerImpl manager;
    private RunningAppsRepositoryImpl repo;

    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        pm = shadowOf(context.getPackageManager());
        usage = shadowOf((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE));
        now = System.currentTimeMillis();
        manager = new AppsManagerImpl(context);
        repo = new RunningAppsRepositoryImpl(manager, new IgnoreListStoreImpl(), context);
    }

    /**
     * A negative usedAgo adds no usage event; otherwise one ACTIVITY_RESUMED event lands usedAgo
     * ms before now. Labels are L- plus the package, so names can be checked.
     */
    private void install(String pkg, int flags, long usedAgo) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.flags = flags;
        ai.nonLocalizedLabel = "L-" + pkg;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        pm.installPackage(pi);
        if (usedAgo >= 0) usage.addEvent(pkg, now - usedAgo, UsageEvents.Event.ACTIVITY_RESUMED);
    }

    /**
     * Registers a Main activity for ACTION_MAIN with the given category, so the package manager's
     * intent queries return this package for it.
     */
    private void addActivity(String pkg, String category) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".Main";
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(category), ri);
    }

    @Test
    public void boostListsRecentUserAppsLessExcludedAndIgnored() throws Exception {
        for (String p : new String[] {"u.one", "u.two", "u.three", "u.four"}) install(p, 0, HOUR);
        install("u.stale", 0, 4 * HOUR);                        // used before the 3-hour window
        install("u.unused", 0, -1);
        install("s.plain", ApplicationInfo.FLAG_SYSTEM, HOUR);   // system app, no launcher entry
        install("s.updated", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP, HOUR);
        install("s.launchable", ApplicationInfo.FLAG_SYSTEM, HOUR);
        addActivity("s.launchable", Intent.CATEGORY_LAUNCHER);   // launchable system apps count
        install("u.home", 0, HOUR);
        addActivity("u.home", Intent.CATEGORY_HOME);            // the launcher
        for (String p : new String[] {"com.google.android.gms", "com.google.android.inputmethod",
                "com.android.inputmethod", "com.android.vending"}) install(p, 0, HOUR);
        // This app's own package gets a recent event too and still is not listed.
        usage.addEvent(context.getPackageName(), now - HOUR, UsageEvents.Event.ACTIVITY_RESUMED);

        store.ignored = Collections.singleton("u.two");
        List<AppInfo> apps = run((s, c) -> new GetRamRunAppsUseCaseImpl(repo, store).invoke(true, c));
        assertEquals(Arrays.asList("s.launchable", "u.four", "u.one", "u.three"), pkgs(apps));
        assertEquals("L-u.four", apps.get(1).getName());

        // Boost stops them and stamps the time, so a scan right after lists nothing used before it.
        run((s, c) -> new ActionUseCaseImpl(manager, store).invoke(Arrays.asList("u.one", "u.three"), c));
        // getBackgroundPackage holds the last package passed to killBackgroundProcesses, here
        // u.three, the last of the two given.
        assertEquals("u.three", shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getBackgroundPackage());
        // The stamp lies between the test's start and now; every event sits an hour before now, so
        // the next scan finds none after the boost and returns empty.
        assertTrue(store.last >= now && store.last <= System.currentTimeMillis());
        assertEquals(Collections.emptyList(), run((s, c) -> new GetRamRunAppsUseCaseImpl(repo, store).invoke(true, c)));
    }

    @Test
    public void liteModeSamplesAtMostFiveUserAppsLessIgnored() throws Exception {
        Set<String> users = new HashSet<>();
        for (int i = 0; i < 8; i++) {
            install("u.app" + i, 0, -1);
            users.add("u.app" + i);
        }
        install("s.plain", ApplicationInfo.FLAG_SYSTEM, -1);
        install("com.android.vending", 0, -1);
        store.ignored = Collections.singleton("u.app0");

        for (int round = 0; round < 5; round++) {
            List<String> picked = pkgs(run((s, c) -> new GetRamRunAppsUseCaseImpl(repo, store).invoke(false, c)));
            assertTrue(picked.size() >= 4 && picked.size() <= 5);
            assertTrue(users.containsAll(picked) && !picked.contains("u.app0"));
            assertEquals(picked.size(), new HashSet<>(picked).size());
        }
    }

    @Test
    public void ignoreListSavedAndFlaggedOnInstalledApps() throws Exception {
        install("u.one", 0, -1);
        install("s.plain", ApplicationInfo.FLAG_SYSTEM, -1);
        new FilterAppsUseCase(store).invoke(Arrays.asList("s.plain", "u.one", "s.plain"));
        assertEquals(new HashSet<>(Arrays.asList("s.plain", "u.one")), store.ignored);

        store.ignored = Collections.singleton("s.plain");
        List<AppInfo> all = run((s, c) -> new GetAllAppsUseCaseImpl(repo, store).invoke(c));
        List<String> flagged = new ArrayList<>();
        for (AppInfo a : all) if (a.getSelected()) flagged.add(a.getPkg());
        assertTrue(pkgs(all).containsAll(Arrays.asList("u.one", "s.plain", context.getPackageName())));
        assertEquals(Collections.singletonList("s.plain"), flagged);
    }

    private static List<String> pkgs(List<AppInfo> apps) {
        List<String> out = new ArrayList<>();
        for (AppInfo a : apps) out.add(a.getPkg());
        return out;
    }

    /** The RAM ignore list as AppPreferences keeps it (that class is not in the build yet). */
    static class Store implements IgnoreListStore {
        /**
         * Ignored packages, empty until a test sets them; setIgnoreList replaces the whole set.
         */
        Set<String> ignored = Collections.emptySet();
        /**
         * Last boost time in ms, written by the boost and read by the next scan.
         */
        long last;
        public long getLastRunTimeBoostMemory() { return last; }
        public void setLastRunTimeBoostMemory(long v) { last = v; }
        public Set<String> getIgnoreList() { return ignored; }
        public void setIgnoreList(Set<String> s) { ignored = s; }
    }
}
