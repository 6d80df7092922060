/*
 * Launches the app under Robolectric as a user on their third launch and checks what home offers.
 * The consent dialog's continue and upgrade buttons, the junk tile's cache warning and access
 * screen, and the locked VPN tile are each exercised. launchHome sets the launch count, launches
 * through AppHost and runs the looper for 11 seconds so the splash has routed onward. Each test
 * first calls AppHost.prepareDevice, then reads the destination and back-stack arguments through
 * AppHost. In the junk test, AppHost.allFilesAccess switches the permission answer between steps
 * to move the flow forward.
 */
package app.home;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.app.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import billing.BillingService;
import fast.safe.guard.vpn.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Home after the onboarding: consent dialog, tiles, permission screen.
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    /**
     * Only Koin is stopped here; the preferences file is not cleared after these tests.
     */
    @After
    public void tearDown() {
        AppHost.stopKoin();
    }

    // A launch after the onboarding (three paywalls closed), run until the splash has left.
    static FragmentActivity launchHome() {
        // commit writes synchronously, so the count is stored before the launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ixlaro.libsettings_settings", Context.MODE_PRIVATE)
                .edit().putInt("numberAppLaunch", 3).commit();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        // Eleven seconds on the main looper give the splash time to finish and route onward.
        AppHost.run(Duration.ofSeconds(11));
        return activity;
    }

    @Test
    public void consentContinueIsRemembered() {
        AppHost.prepareDevice();
        // the launch-time limited offer was seen on an earlier launch
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ixlaro.libsettings_settings", Context.MODE_PRIVATE)
                .edit().putLong("keyOfferActivationTime", 1L).commit();
        // hasAgree is still unset, so the first stop after the splash must be the consent dialog.
        FragmentActivity activity = launchHome();
        assertEquals("agreeDialog", AppHost.destination(activity));
        AppHost.currentDialog(activity).findViewById(R.id.btnContinue).performClick();
        AppHost.run(Duration.ofSeconds(1));
        // the dialog is gone (home may go on to its launch-time offer)
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("com.ixlaro.libsettings_settings", Context.MODE_PRIVATE)
                .getBoolean("hasAgree", false));
        // Passes if home is on the back stack (popping to it succeeds) or if home is already
        // current; either way the dialog did not leave the user somewhere else.
        assertTrue(AppHost.navController(activity).popBackStack(R.id.homeFragment, false) || "homeFragment".equals(AppHost.destination(activity)));

        // A second launch in the same process reads the stored hasAgree, so it must reach home
        // without showing the dialog.
        FragmentActivity next = AppHost.launch(AppHost.launchIntent(""));
        AppHost.run(Duration.ofSeconds(11));
        assertEquals("homeFragment", AppHost.destination(next));
    }

    @Test
    public void consentUpgradeOpensConsentPaywall() {
        AppHost.prepareDevice();
        FragmentActivity activity = launchHome();
        assertEquals("agreeDialog", AppHost.destination(activity));
        // Upgrade must open a paywall whose billing_spot argument is the consent popup entry
        // point.
        AppHost.currentDialog(activity).findViewById(R.id.btnUpgrade).performClick();
        AppHost.run(Duration.ofSeconds(1));
        Bundle args = AppHost.navController(activity).getCurrentBackStackEntry().getArguments();
        assertEquals(BillingService.EntryPoint.CONSENT_POPUP, args.getParcelable("billing_spot"));
    }

    @Test
    public void bigAppCacheWarnsAndJunkAsksForAccessThenScans() throws Exception {
        // prepareDevice returns the emulated storage root, under which the installed browser's
        // cache directory is created.
        File storage = AppHost.prepareDevice();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        AppHost.allFilesAccess(AppOpsManager.MODE_ERRORED);
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        File cache = new File(storage, "Android/data/com.example.browser/cache");
        cache.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(cache, "blob"), "rw")) {
            // setLength gives the cache file a size of 60 MiB without writing any data, enough for
            // home to warn about it.
            file.setLength(60L * 1024 * 1024);
        }
        FragmentActivity activity = launchHome();
        // Pops whatever sits above home, such as a launch offer, so home's views are the ones in
        // the activity.
        AppHost.navController(activity).popBackStack(R.id.homeFragment, false);
        AppHost.allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // Access is granted and onResume is called by hand, so home checks storage again and shows
        // tv_junk_out.
        activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).onResume();
        AppHost.run(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_junk_out).getVisibility());

        // Access is withdrawn again, so the junk tile leads to the permission screen instead of a
        // scan.
        AppHost.allFilesAccess(AppOpsManager.MODE_ERRORED);
        // a junk reminder (id 112) is showing; the junk permission screen takes it away
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // On Android O and later a notification only posts through an existing channel, so the
        // channel is created first.
        notifications.createNotificationChannel(new NotificationChannel("featureNotification", "f", NotificationManager.IMPORTANCE_DEFAULT));
        notifications.notify(112, new Notification.Builder(activity, "featureNotification").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        // The click must navigate to the permission screen and cancel notification 112 along the
        // way.
        activity.findViewById(R.id.btn_junk).performClick();
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("junkPermissionFragment", AppHost.destination(activity));
        assertNull(shadowOf(notifications).getNotification(112));
        // lite mode is RAM's alone: the junk screen has no listener for it
        assertEquals(View.GONE, activity.findViewById(R.id.btn_lite_mode).getVisibility());
        // back from the settings screen without granting: the screen stays
        activity.findViewById(R.id.btn_access).performClick();
        AppHost.run(Duration.ofSeconds(1));
        // Taking the pending result request consumes it, so the later call returns the second
        // request.
        ShadowActivity.IntentForResult settings = shadowOf((Activity) activity).getNextStartedActivityForResult();
        // A cancelled result while access is still denied must leave the permission screen in
        // place.
        shadowOf((Activity) activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("junkPermissionFragment", AppHost.destination(activity));
        activity.findViewById(R.id.btn_access).performClick();
        AppHost.run(Duration.ofSeconds(1));
        settings = shadowOf((Activity) activity).getNextStartedActivityForResult();
        // Access is granted before the OK result arrives, so the result handling finds it and
        // moves on to the scan.
        AppHost.allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf((Activity) activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // No looper run comes first: the move to junkScanningFragment is expected within
        // receiveResult itself.
        assertEquals("junkScanningFragment", AppHost.destination(activity));
    }

    @Test
    public void lockedVpnTileOpensVpnPaywall() {
        AppHost.prepareDevice();
        FragmentActivity activity = launchHome();
        // Pops to home so the click lands on the VPN tile rather than on a launch offer or dialog.
        AppHost.navController(activity).popBackStack(R.id.homeFragment, false);
        AppHost.run(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_vpn).performClick();
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("bannerFragmentVpn", AppHost.destination(activity));
        Bundle args = AppHost.navController(activity).getCurrentBackStackEntry().getArguments();
        // The paywall must carry HOME_TO_VPN as the place it was opened from.
        assertEquals(BillingService.EntryPoint.HOME_TO_VPN, args.getParcelable("billing_spot"));
    }
}
