/*
 * Drives two ad scenarios under Robolectric. The first launches the whole app for a returning user
 * who has already agreed, and checks that home is reached and drawn while no ad fills. It reads
 * Firebase Analytics' logged events from a recorded baseline onward to find the failure event of
 * each ad kind. The second builds AdManager directly, with java.lang.reflect.Proxy objects for
 * billing and analytics, over a billing state that already holds a purchase. It walks the manager
 * through every entry point and expects no tracked event. tearDown clears the preferences, the
 * remote config test values and Koin between tests.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;
import app.model2.AppConfig;
import billing.BillingService;
import billing.BillingState;
import com.android.billingclient.api.Purchase;
import com.ixlaro.billing.Response;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixlaro.app.AppHost;
import com.ixlaro.home.presentation.home.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Ads come from the ad stand-ins, which fill none: a returning user's start, which asks for the
 * splash interstitial and the home native ad, still reaches home within the splash's own timeouts
 * and shows home's content with an empty ad container; a purchaser gets no ad requests.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsStartTest {
    /**
     * Preferences, remote config overrides and the Koin container live for the whole process, so
     * without this step one test's launch count, consent flag or config would carry into the next
     * test.
     */
    @After
    public void tearDown() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ixlaro.libsettings_settings", Context.MODE_PRIVATE).edit().clear().commit();
        FirebaseRemoteConfig.getInstance().setTestValues(null);
        AppHost.stopKoin();
    }

    @Test
    public void aReturningUsersStartGoesOnWithoutAds() {
        AppHost.prepareDevice();
        Context app = RuntimeEnvironment.getApplication();
        // the third launch of a user who has agreed: the splash asks for an interstitial (remote
        // config keeps home's launch-count offer for later)
        app.getSharedPreferences("com.ixlaro.libsettings_settings", Context.MODE_PRIVATE).edit()
                .putInt("numberAppLaunch", 3).putBoolean("hasAgree", true).apply();
        FirebaseRemoteConfig.getInstance().setTestValues(Collections.singletonMap("counter_show_limited_screen", 10));
        // Logged events pile up across the process, so the count taken before launch marks where
        // this test's own events begin; the sublist below reads only those.
        int before = FirebaseAnalytics.getInstance(app).getLoggedEvents().size();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        // runUntil gets up to 11 seconds to reach homeFragment; if it fails, the message shows the
        // destination that was actually reached.
        assertTrue(AppHost.destination(activity), AppHost.runUntil(activity, "homeFragment", 11));
        // Six more seconds on the looper give home's native ad request time to fail before the
        // container and the events are read.
        AppHost.run(java.time.Duration.ofSeconds(6));
        HomeFragment home = (HomeFragment) AppHost.currentFragment(activity);
        // Zero children means no native ad view was placed in home's container.
        assertEquals(0, home.adContainer.getChildCount());
        // The VPN button being shown proves home's own content laid out even though the ad is
        // missing.
        assertTrue(home.requireView().findViewById(fast.safe.guard.vpn.R.id.btn_vpn).isShown());
        List<String> names = new ArrayList<>();
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        for (Pair<String, Bundle> event : events.subList(before, events.size())) {
            names.add(event.first);
        }
        // Both failure events must be present: the splash interstitial and the home native ad were
        // each requested and each failed. The event names form the failure message.
        assertTrue(names.toString(), names.contains("admob_inter_finish_failed"));
        assertTrue(names.toString(), names.contains("admob_native_failed"));
    }

    // A purchaser's ad manager asks for no ad at all: no native, no interstitial, nothing to show.
    @Test
    public void noAdIsAskedForWhenPaid() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The paid state holds one premium_yearly purchase, so AdManager sees a purchaser from the
        // LiveData's first value.
        BillingState paid = new BillingState(new LinkedHashMap<>(), Collections.singletonList(new Purchase("{\"productId\":\"premium_yearly\"}", "signed")), new Response(0, ""), true);
        MutableLiveData<BillingState> states = new MutableLiveData<>(paid);
        // The billing proxy answers getStates with the LiveData above and returns null for every
        // other method.
        BillingService billing = (BillingService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BillingService.class},
                (proxy, method, args) -> method.getName().equals("getStates") ? states : null);
        List<String> tracked = new ArrayList<>();
        // Each track call records its event name, so any request or show that reports to analytics
        // would leave an entry here.
        AnalyticsTracker analytics = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AnalyticsTracker.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("track")) {
                        tracked.add(((EventModel) args[0]).eventName);
                    }
                    return null;
                });
        // Only the splash, finish and native slot names are non-empty; every other string argument
        // is empty.
        AppConfig config = new AppConfig("", "", "", "", "", "", "", "splash", "finish", "native", "user", Collections.emptyList());
        AdManager ads = new AdManager(app, new AdPrefs(app), analytics, config, billing);
        // Every entry point is called in turn: load, enable then disable, and attach with true. A
        // request from any one of them would show up in tracked.
        ads.load();
        ads.setEnabled(true);
        ads.setEnabled(false);
        ads.attachTo(new FrameLayout(app), true);
        // Two seconds of main-looper time let any load work that was posted run before the checks.
        AppHost.run(java.time.Duration.ofSeconds(2));
        // showAd must return false, because nothing was loaded to show.
        assertFalse(ads.showAd(Robolectric.setupActivity(Activity.class), true));
        // An empty list means the whole sequence tracked no event at all.
        assertEquals(Collections.emptyList(), tracked);
    }
}
