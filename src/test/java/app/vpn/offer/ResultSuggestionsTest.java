/*
 * Opens the RAM shortcut as a returning user with usage access granted and one installed app last
 * resumed five hours ago. It runs until the recently boosted screen shows its antivirus, junk and
 * VPN cards, then taps one. The junk card must land inside the junk navigation graph. For an
 * unpaid user, the VPN card must open the VPN offer with source screen_ram_recently while the RAM
 * screen stays on the back stack.
 */
package app.vpn.offer;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.app.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import fast.safe.guard.vpn.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 14: the RAM "recently boosted" result screen offers the other features; a feature card
 * opens that feature, the locked VPN card (unpaid) opens the VPN offer.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultSuggestionsTest {

    /**
     * Each test starts from a prepared device; tearDown stops Koin afterwards.
     */
    @Before
    public void setUp() {
        AppHost.prepareDevice();
    }

    @After
    public void tearDown() {
        AppHost.stopKoin();
    }

    // RAM shortcut with usage access and nothing used lately: the recently boosted screen
    private static FragmentActivity openRecentlyBoosted() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), new ColorDrawable());
        // Grants usage-stats access to this app's uid, so the RAM shortcut can read usage events.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        PackageInfo old = new PackageInfo();
        old.packageName = "a.old";
        old.applicationInfo = new ApplicationInfo();
        old.applicationInfo.packageName = "a.old";
        shadowOf(app.getPackageManager()).installPackage(old);
        // 5 * 3_600_000 ms is five hours: the only usage event is this app being resumed five
        // hours ago, so nothing counts as used lately.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE))
                .addEvent("a.old", System.currentTimeMillis() - 5 * 3_600_000L, UsageEvents.Event.ACTIVITY_RESUMED);
        AppHost.returningUser();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent("RAM"));
        // the scan runs on a background thread: the main looper runs while it works
        long end = System.currentTimeMillis() + 20_000;
        while (!"ramRecentlyFragment".equals(AppHost.destination(activity))) {
            assertTrue(AppHost.destination(activity), System.currentTimeMillis() < end);
            AppHost.run(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        // Half a second more lets the cards lay out before isShown is checked.
        AppHost.run(Duration.ofMillis(500));
        for (int id : new int[] {R.id.clAntivirus, R.id.clJunk, R.id.clVpn}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        return activity;
    }

    /**
     * Clicks the card and runs the looper half a second so the navigation completes.
     */
    private static void tap(FragmentActivity activity, int card) {
        activity.findViewById(card).performClick();
        AppHost.run(Duration.ofMillis(500));
    }

    @Test
    public void junkCardOpensJunk() throws Exception {
        FragmentActivity activity = openRecentlyBoosted();
        tap(activity, R.id.clJunk);
        // Compares the parent graph rather than the destination, so whichever junk screen opens
        // first still passes.
        assertEquals(R.id.junkGraph, AppHost.navController(activity).getCurrentDestination().getParent().getId());
    }

    @Test
    public void lockedVpnCardOpensVpnOffer() throws Exception {
        FragmentActivity activity = openRecentlyBoosted();
        tap(activity, R.id.clVpn);
        assertEquals("bannerFragmentVpn", AppHost.destination(activity));
        assertEquals("screen_ram_recently",
                AppHost.navController(activity).getCurrentBackStackEntry().getArguments().getString("source"));
        // getBackStackEntry throws when the RAM screen is not on the back stack, so this call
        // proves the offer was pushed on top of it.
        assertNotNull(AppHost.navController(activity).getBackStackEntry(R.id.ramRecentlyFragment));
    }
}
