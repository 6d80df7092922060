/*
 * Covers NotificationController's feature reminders in two ways. The first two tests run
 * MainActivity through Robolectric's ActivityController and stop it to trigger the reminder check,
 * then poll the notification manager for ids 112 and 111. One of them goes on to toggle the junk
 * switch in Settings; the other inflates the reminder's RemoteViews and follows its tap into a
 * fresh launch. reminderRules builds the controller directly from proxy collaborators made by fake
 * and runs sendNotification once per case under runBlocking. It reads the type parameter of each
 * tracked push event; junkMode and the shorter sent overload fill in the arguments a case does not
 * vary.
 */
package app.notification;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;
import app.di5.NotificationIntentFactory;
import app.settings.PreferenceStore;
import billing.BillingService;
import billing.BillingState;

import com.android.billingclient.api.Purchase;
import com.ixlaro.billing.Response;
import com.ixlaro.app.AppHost;
import com.ixlaro.app.MainActivity;

import fast.safe.guard.vpn.R;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import notification.BoostNotifier;
import notification.JunkNotifier;
import notification.ScanNotifier;
import notification.di.ScanStatsProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feature reminders: leaving MainActivity runs NotificationController.sendNotification; junk
 * (id 112) and antivirus (id 111) reminders by the rules of the controller; the Settings switch
 * cancels its own reminder; a tap opens the feature through the deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationTest {
    private static final long MIB = 1024 * 1024;
    /**
     * 47 hours is past the 46-hour gap between reminders, so a last reminder this old lets a new
     * one go out.
     */
    private static final long HOURS_47 = TimeUnit.HOURS.toMillis(47);
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppHost.stopKoin();
    }

    @Test
    public void leavingPostsJunkAndAntivirusRemindersAndJunkSwitchCancelsOnlyJunk() throws Exception {
        File storage = AppHost.prepareDevice();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 60 MiB is over the 50 MiB threshold, so the junk reminder goes out no matter when the
        // last one was sent.
        appWithCache(storage, "com.example.game", 60 * MIB);
        allFilesAccess(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppHost.launchIntent("")).setup();
        FragmentActivity activity = controller.get();
        // Twelve seconds carry the launch past the splash before the antivirus timestamp is
        // back-dated.
        AppHost.run(Duration.ofSeconds(12));
        // 47 hours since the last antivirus reminder
        app.getSharedPreferences("com.ixlaro.notification_notification", 0).edit()
                .putLong("antivirus_last_notification", System.currentTimeMillis() - HOURS_47).commit();

        // Pausing and stopping the activity is what starts sendNotification.
        controller.pause().stop();
        // Waits only for 112; 111 is read from the same manager right after, without a further
        // wait.
        ShadowNotificationManager notifications = awaitNotification(112);
        assertNotNull(notifications.getNotification(112));
        assertNotNull(notifications.getNotification(111));

        // Brings the activity back so its views take clicks again.
        controller.restart().resume();
        // Opens Settings, where the junkFiles switch turns off only the junk reminder.
        activity.findViewById(R.id.settingsFragment).performClick();
        AppHost.run(Duration.ofSeconds(2));
        activity.findViewById(R.id.junkFiles).performClick();
        AppHost.run(Duration.ofSeconds(1));
        // 112 is cancelled while 111 stays. The stored notification_junk_files flag must read
        // false; the default of true passed here would make a missing key fail.
        assertNull(notifications.getNotification(112));
        assertNotNull(notifications.getNotification(111));
        assertTrue(!app.getSharedPreferences("com.ixlaro.libsettings_settings", 0).getBoolean("notification_junk_files", true));
    }

    @Test
    public void withoutAllFilesAccessJunkReminderTapOpensJunkFeature() throws Exception {
        AppHost.prepareDevice();
        // past the onboarding and agreed: the tap's launch opens the feature, not the onboarding
        AppHost.returningUser();
        // Without all-files access the junk reminder is posted in its no_permissions form, even
        // though no cache was created.
        allFilesAccess(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppHost.launchIntent("")).setup();
        AppHost.run(Duration.ofSeconds(12));
        controller.pause().stop();
        Notification notification = awaitNotification(112).getNotification(112);
        assertNotNull(notification);

        FrameLayout parent = new FrameLayout(app);
        // Applying the RemoteViews builds real views, so the click handler on nt_root can be
        // fired.
        View reminder = notification.contentView.apply(app, parent);
        reminder.findViewById(R.id.nt_root).performClick();
        // The tap starts an activity; that intent is launched again to follow the deep link.
        Intent tap = shadowOf(app).getNextStartedActivity();
        FragmentActivity opened = AppHost.launch(tap);
        // Without access, the junk feature opens on its permission screen.
        assertTrue(AppHost.runUntil(opened, "junkPermissionFragment", 12));
    }

    @Test
    @Config(application = Application.class)
    public void reminderRules() throws Exception {
        // junk: no all-files access wins over size
        assertEquals("no_permissions", junkMode(false, 60 * MIB, 0));
        // over 50 MiB: every time, whatever the last reminder
        assertEquals("default", junkMode(true, 60 * MIB, 0));
        // 10 MiB with a reminder sent just now: no junk reminder.
        assertEquals(null, junkMode(true, 10 * MIB, 0));
        // 10 MiB with the last reminder 47 hours ago: the remind form.
        assertEquals("remind", junkMode(true, 10 * MIB, HOURS_47));
        // antivirus: suspicious apps every time, else 46 hours apart
        assertEquals("default", sent(false, false, true, 0, 2, 0).get(0));
        // No suspicious apps and a reminder just sent: nothing.
        assertEquals(Collections.emptyList(), sent(false, false, true, 0, 0, 0));
        assertEquals("remind", sent(false, false, true, 0, 0, HOURS_47).get(0));
        // switches off or a subscriber: none
        assertEquals(Collections.emptyList(), sent(false, false, false, 60 * MIB, 2, HOURS_47));
        // A subscriber gets nothing even with both switches on and every other condition met.
        assertEquals(Collections.emptyList(), sent(true, true, true, 60 * MIB, 2, HOURS_47));
    }

    /**
     * Only the junk switch is on and no app is suspicious, so the first reported type, if any, is
     * the junk reminder's; an empty list becomes null.
     */
    private String junkMode(boolean access, long size, long sinceLast) throws Exception {
        List<String> types = sent(false, true, false, size, 0, sinceLast, access);
        return types.isEmpty() ? null : types.get(0);
    }

    private List<String> sent(boolean subscriber, boolean junkOn, boolean antivirusOn, long size, int suspicious, long sinceLast) throws Exception {
        // Fills in granted all-files access for the cases that do not vary it.
        return sent(subscriber, junkOn, antivirusOn, size, suspicious, sinceLast, true);
    }

    /** The push_sent types the controller reports for one sendNotification. */
    private List<String> sent(boolean subscriber, boolean junkOn, boolean antivirusOn, long size, int suspicious, long sinceLast, boolean access) throws Exception {
        // Each track call adds its type parameter, in call order.
        List<String> types = new ArrayList<>();
        AnalyticsTracker analytics = fake(AnalyticsTracker.class, (name, args) -> {
            if (name.equals("track")) {
                types.add((String) ((EventModel) args[0]).params.get("type"));
            }
            return null;
        });
        NotificationPrefs prefs = new NotificationPrefs(app);
        // A sinceLast of 0 means the last reminder was sent just now; otherwise it was sinceLast
        // ms ago. The junk and antivirus timestamps get the same value.
        long last = sinceLast == 0 ? System.currentTimeMillis() : System.currentTimeMillis() - sinceLast;
        prefs.getPreferences().edit().putLong("junk_last_notification", last).putLong("antivirus_last_notification", last).commit();
        NotificationIntentFactory intents = new NotificationIntentFactory(app);
        List<Purchase> purchases = new ArrayList<>();
        if (subscriber) {
            purchases.add(new Purchase("{\"productId\":\"sub\"}", "signature"));
        }
        // A subscriber gets one purchase in the billing state; otherwise the purchase list is
        // empty.
        MutableLiveData<BillingState> states = new MutableLiveData<>(new BillingState(Collections.emptyMap(), purchases, new Response(0, "ok"), true));
        // The PreferenceStore proxy answers only the two switch queries. The ScanStatsProvider
        // proxy answers getSizeBytes with size, getCount with suspicious, and any other method
        // with access.
        NotificationController controller = new NotificationController(
                new BoostNotifier(app, intents, analytics, prefs), new JunkNotifier(app, intents, analytics, prefs),
                new ScanNotifier(app, intents, analytics, prefs),
                fake(PreferenceStore.class, (name, args) -> name.equals("isJunkNotificationOn") ? junkOn : name.equals("isAntivirusNotificationOn") ? antivirusOn : null),
                prefs, fake(BillingService.class, (name, args) -> name.equals("getStates") ? states : null),
                fake(ScanStatsProvider.class, (name, args) -> name.equals("getSizeBytes") ? (Object) size
                        : name.equals("getCount") ? (Object) suspicious : (Object) access));
        // runBlocking runs the suspend function to its end, so every tracked type is in the list
        // before it is returned.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> controller.sendNotification(continuation));
        return types;
    }

    private interface Answer {
        Object answer(String name, Object[] args);
    }

    /**
     * Sends every call on the proxy to answer by method name; whatever answer returns must fit the
     * called method's return type.
     */
    private static <T> T fake(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer.answer(method.getName(), args)));
    }

    /**
     * Installs pkg with an application info and an icon, and gives it a cache file of exactly
     * bytes under storage/Android/data/pkg/cache.
     */
    private void appWithCache(File storage, String pkg, long bytes) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable());
        File cache = new File(storage, "Android/data/" + pkg + "/cache");
        cache.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(cache, "data.bin"), "rw")) {
            file.setLength(bytes);
        }
    }

    private void allFilesAccess(boolean granted) {
        AppHost.allFilesAccess(granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    // The reminder check runs on the main looper with its storage reads on IO threads.
    private ShadowNotificationManager awaitNotification(int id) throws InterruptedException {
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Polls up to 200 times. Each round sleeps 50 ms so IO threads can work, then runs 50 ms
        // of the looper, about ten seconds in all. The manager is returned whether or not the id
        // appeared.
        for (int i = 0; i < 200 && notifications.getNotification(id) == null; i++) {
            Thread.sleep(50);
            AppHost.run(Duration.ofMillis(50));
        }
        return notifications;
    }
}
