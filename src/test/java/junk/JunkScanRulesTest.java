/*
 * Checks how the junk use cases turn a ProductRepository's scan lists into sorted groups and
 * totals, with RepositoryImpl between them. FakeJunkManager returns lists each test fills, Prefs
 * holds the ignore set, and run() calls each suspend use case from Java through runBlocking. One
 * test covers the temp, APK, log and package groups; the other covers app caches and the
 * ignore-list screen's app list.
 */
package junk;

import android.graphics.drawable.ColorDrawable;

import app.apk.ApkEntity;
import app.apk.ApkFilesUseCaseImpl;
import app.apk.MemoryAllApkFilesEntity;
import app.apk.MemoryApkUseCaseImpl;
import app.data.AppSelectionStore;
import app.data.RepositoryImpl;
import app.junk.JunkApk;
import app.junk.JunkCache;
import app.junk.JunkLog;
import app.junk.JunkPackage;
import app.junk.JunkTemp;
import app.junk.logs.GetLogFilesUseCaseImpl;
import app.junk.logs.GetMemoryLogUseCaseImpl;
import app.junk.logs.LogEntity;
import app.junk.logs.MemoryAllLogFilesEntity;
import app.junk.memory.GetMemoryPackageUseCaseImpl;
import app.junk.memory.MemoryInfo;
import app.junk.memory.PackageProviderImpl;
import di.ProductRepository;
import junk.cache.AllAppsUseCaseImpl;
import junk.cache.AppEntry;
import junk.cache.CacheMemoryUseCaseImpl;
import junk.cache.CacheOfAppsUseCaseImpl;
import junk.cache.CacheSizeStat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;

/** The junk scan's groups as the use cases build them over RepositoryImpl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppCleaner is not in the build yet
public class JunkScanRulesTest {
    private static final long BIG = 3_000_000_000L; // over Int.MAX_VALUE: totals must stay Long

    /**
     * The lambda gets the coroutine scope and a continuation; passing that continuation to a
     * suspend method lets Java call it, and runBlocking waits for the result and returns it.
     */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void fileGroupsAreSortedByNameAndSummedPerGroup() throws Exception {
        FakeJunkManager junk = new FakeJunkManager();
        junk.temps.add(new JunkTemp("b.tmp", BIG));
        junk.temps.add(new JunkTemp("a.tmp", 5));
        junk.apks.add(new JunkApk("z.apk", 7));
        junk.apks.add(new JunkApk("m.apk", BIG));
        junk.logs.add(new JunkLog("y.log", 2));
        junk.logs.add(new JunkLog("c.log", 4));
        junk.logs.add(new JunkLog("d.log", BIG));
        junk.packages.add(new JunkPackage("p.one", new ColorDrawable(), "One", BIG, 1L));
        junk.packages.add(new JunkPackage("p.two", new ColorDrawable(), "Two", 9, null));
        RepositoryImpl repo = new RepositoryImpl(junk);

        GetTempFilesUseCaseImpl temps = new GetTempFilesUseCaseImpl(repo);
        List<TempEntity> tempList = run((s, c) -> temps.getTempFiles(c));
        assertEquals(Arrays.asList("a.tmp", "b.tmp"), Arrays.asList(tempList.get(0).name, tempList.get(1).name));
        assertEquals(new MemoryAllTempFilesEntity(2, BIG + 5),
                run((s, c) -> new GetMemoryTempUseCaseImpl(temps).getMemoryInfo(c)));

        ApkFilesUseCaseImpl apks = new ApkFilesUseCaseImpl(repo);
        List<ApkEntity> apkList = run((s, c) -> apks.getApkFiles(c));
        assertEquals(Arrays.asList("m.apk", "z.apk"), Arrays.asList(apkList.get(0).name, apkList.get(1).name));
        assertEquals(new MemoryAllApkFilesEntity(2, BIG + 7),
                run((s, c) -> new MemoryApkUseCaseImpl(apks).getMemoryUsage(c)));

        GetLogFilesUseCaseImpl logs = new GetLogFilesUseCaseImpl(repo);
        List<LogEntity> logList = run((s, c) -> logs.getLogEntities(c));
        // Logs sort to c.log, d.log, y.log, so index 0 is c.log and index 2 is y.log.
        assertEquals("c.log", logList.get(0).name);
        assertEquals("y.log", logList.get(2).name);
        assertEquals(new MemoryAllLogFilesEntity(3, BIG + 6),
                run((s, c) -> new GetMemoryLogUseCaseImpl(logs).getMemoryStats(c)));

        // The package total adds only the size argument, BIG + 9; the last constructor argument,
        // 1L or null, does not change it.
        assertEquals(new MemoryInfo(2, BIG + 9),
                run((s, c) -> new GetMemoryPackageUseCaseImpl(new PackageProviderImpl(repo)).getMemoryInfo(c)));
    }

    @Test
    public void appCachesLeaveOutIgnoredAndEmptyAppsLargestFirst() throws Exception {
        FakeJunkManager junk = new FakeJunkManager();
        junk.caches.add(new JunkCache("a.small", null, "Small", 100));
        junk.caches.add(new JunkCache("a.empty", null, "Empty", 0));
        junk.caches.add(new JunkCache("a.big", null, "Big", BIG));
        junk.caches.add(new JunkCache("a.ignored", null, "Ignored", 200));
        RepositoryImpl repo = new RepositoryImpl(junk);
        Prefs prefs = new Prefs();
        prefs.setPackages(Collections.singleton("a.ignored"));

        CacheOfAppsUseCaseImpl caches = new CacheOfAppsUseCaseImpl(repo, prefs);
        assertEquals(Arrays.asList("a.big", "a.small"), pkgs(run((s, c) -> caches.getCacheOfApps(c))));
        assertEquals(new CacheSizeStat(2, BIG + 100), run((s, c) -> new CacheMemoryUseCaseImpl(caches).getCacheMemory(c)));

        // The ignore-list screen shows every app by name, the ignored one ticked.
        List<AppEntry> all = run((s, c) -> new AllAppsUseCaseImpl(repo, prefs).getAllApps(c));
        // The full list keeps empty and ignored apps and is alphabetical, which here matches both
        // package names and labels.
        assertEquals(Arrays.asList("a.big", "a.empty", "a.ignored", "a.small"), pkgs(all));
        List<String> ticked = new ArrayList<>();
        // Only entries whose package is in the ignore set are selected.
        for (AppEntry e : all) if (e.isSelected()) ticked.add(e.getPkg());
        assertEquals(Collections.singletonList("a.ignored"), ticked);
    }

    private static List<String> pkgs(List<AppEntry> apps) {
        List<String> out = new ArrayList<>();
        for (AppEntry e : apps) out.add(e.getPkg());
        return out;
    }

    /** The junk ignore list as IgnoreListPrefs keeps it (that class is not in the build yet). */
    static class Prefs implements AppSelectionStore {
        /**
         * Starts empty, so a test that never calls setPackages ignores no app; setPackages stores
         * the set it is given.
         */
        private Set<String> packages = Collections.emptySet();
        public void setPackages(Set<String> p) { packages = p; }
        public Set<String> getPackages() { return packages; }
    }

    /** The storage scan's lists, as JunkManagerImpl (not in the build yet) would give them. */
    static class FakeJunkManager implements ProductRepository {
        /**
         * Lists the test fills before building RepositoryImpl; the getters hand them back as they
         * are.
         */
        final List<JunkCache> caches = new ArrayList<>();
        final List<JunkTemp> temps = new ArrayList<>();
        final List<JunkPackage> packages = new ArrayList<>();
        final List<JunkApk> apks = new ArrayList<>();
        final List<JunkLog> logs = new ArrayList<>();

        /**
         * Each getter returns its list directly as the suspend result, so no call suspends; the
         * delete and clean methods return Unit and leave the lists unchanged.
         */
        public Object getCacheOfApps(Continuation<? super List<JunkCache>> c) { return caches; }
        public Object getTempFiles(Continuation<? super List<JunkTemp>> c) { return temps; }
        public Object getPackages(Continuation<? super List<JunkPackage>> c) { return packages; }
        public Object getApkFiles(Continuation<? super List<JunkApk>> c) { return apks; }
        public Object getLogFiles(Continuation<? super List<JunkLog>> c) { return logs; }
        public Object deleteLogFiles(List<String> p, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        public Object deleteTempFiles(List<String> p, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        public Object cleanCacheOfApps(List<String> p, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        public Object deleteApkFiles(List<String> p, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        public void cacheIds(List<String> ids) { }
    }
}
