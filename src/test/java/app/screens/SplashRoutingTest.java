package app.screens;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixlaro.app.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import billing.BillingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// Splash routing by launch count and the remote config switch onboarding_show.
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {
    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setTestValues(null);
        AppHost.stopKoin();
    }

    // The launch count the paywall closings leave behind.
    static void launchCount(int count) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ixlaro.libsettings_settings", Context.MODE_PRIVATE)
                .edit().putInt("numberAppLaunch", count).commit();
    }

    @Test
    public void firstLaunchOpensOnboarding() {
        AppHost.prepareDevice();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        // billing and remote config ready: the splash leaves after its 2 s, not after 8 more
        assertTrue(AppHost.runUntil(activity, "onboardingFragment", 5));
    }

    @Test
    public void thirdLaunchGoesHome() {
        AppHost.prepareDevice();
        launchCount(3);
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        AppHost.run(java.time.Duration.ofSeconds(12));
        String next = AppHost.destination(activity);
        assertTrue(next, next.equals("homeFragment") || next.equals("agreeDialog"));
    }

    @Test
    public void onboardingOffOpensLaunchPaywallOnLaterLaunchWhoseCloseGoesHome() {
        AppHost.prepareDevice();
        launchCount(1);
        FirebaseRemoteConfig.getInstance().setTestValues(Collections.singletonMap("onboarding_show", false));
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        assertTrue(AppHost.runUntil(activity, "bannerCardsReviewBgFragment", 12));
        Bundle args = AppHost.navController(activity).getCurrentBackStackEntry().getArguments();
        assertEquals(BillingService.EntryPoint.ON_LAUNCH, args.getParcelable("billing_spot"));
        // closed unpaid: the splash goes on to home (the onboarding is off)
        AppHost.currentDialog(activity).findViewById(fast.safe.guard.vpn.R.id.ivClose).performClick();
        AppHost.run(java.time.Duration.ofSeconds(2));
        String next = AppHost.destination(activity);
        assertTrue(next, next.equals("homeFragment") || next.equals("agreeDialog"));
    }

    // An unpaid user's VPN shortcut: the VPN is premium, so the splash sends it home, where the
    // other shortcuts open their feature.
    @Test
    public void unpaidVpnShortcutGoesHome() {
        AppHost.prepareDevice();
        AppHost.returningUser();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent("VPN"));
        assertTrue(AppHost.destination(activity), AppHost.runUntil(activity, "homeFragment", 8));
    }
}
