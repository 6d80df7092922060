/*
 * Drives the app under Robolectric as a returning user and checks the limited-offer dialog and its
 * toolbar badge from start to end. The test seeds the settings preferences, launches, and waits
 * for the alvaNoFragment destination. It then clicks dialog and badge views, running simulated
 * time with AppHost.run after each click so the UI settles before the next assertion.
 * Remote-config test values are swapped just before each badge click, so the reopened dialog can
 * be told apart by a single view id.
 */
package com.ixlaro.banner.limited;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixlaro.app.AppHost;
import fast.safe.guard.vpn.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

// The limited offer for a returning user (three launches, consent given): home opens offer A with
// its 30-minute countdown; closed, the toolbar badge counts on and reopens the offer, whose layout
// (A, B or C) remote config's limited_screen_shown picks.
@RunWith(RobolectricTestRunner.class)
public class LimitedOfferTest {
    @After
    public void tearDown() {
        // Resets the values set during the test so a later test does not start with
        // limited_screen_shown still at 2.
        FirebaseRemoteConfig.getInstance().setTestValues(null);
        AppHost.stopKoin();
    }

    /**
     * Returns the badge's timer text when the badge view is visible and the literal "hidden"
     * otherwise, so a failing startsWith assertion shows which case it met; a visible badge
     * showing 29:58 yields "29:58".
     */
    private static String badge(FragmentActivity activity) {
        View badge = activity.findViewById(R.id.obdeNia);
        return badge.getVisibility() == View.VISIBLE ? ((TextView) badge.findViewById(R.id.tv_timer)).getText().toString() : "hidden";
    }

    @Test
    public void homeOffersLimitedOfferAndBadgeCountsDownAndReopensIt() {
        AppHost.prepareDevice();
        // Uses commit rather than apply so both values are written before the launch on the next
        // line reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ixlaro.libsettings_settings", Context.MODE_PRIVATE).edit()
                .putInt("numberAppLaunch", 3).putBoolean("hasAgree", true).commit();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        // 15 is the time budget for reaching alvaNoFragment; the result is asserted, so the test
        // stops here if that destination never appears.
        assertTrue(AppHost.runUntil(activity, "alvaNoFragment", 15));
        String texts = AppHost.texts(activity);
        // premium_yearly_discount at the stand-in's price, the countdown from 30:00
        assertTrue(texts, texts.contains("$39.99") && texts.contains("29:5"));

        // The dialog is expected to stay open after unlock: the destination is checked to still be
        // alvaNoFragment after two simulated seconds.
        AppHost.currentDialog(activity).findViewById(R.id.btn_unlock).performClick();
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("alvaNoFragment", AppHost.destination(activity));

        AppHost.currentDialog(activity).findViewById(R.id.ivClose).performClick();
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("homeFragment", AppHost.destination(activity));
        // Read right after closing, so the countdown that began at 30:00 has only run a few
        // seconds and the badge reads 29:xx.
        String first = badge(activity);
        assertTrue(first, first.startsWith("29:"));
        // A minute later the badge must read 28:xx; a countdown that restarted at 30:00 on close
        // would still show 29:xx here.
        AppHost.run(Duration.ofSeconds(60));
        String later = badge(activity);
        assertTrue(later, later.startsWith("28:"));

        // Set before the click so the dialog the badge opens reads 1; the only check is that a
        // view with id tv_just_for exists in it.
        FirebaseRemoteConfig.getInstance().setTestValues(Map.of("limited_screen_shown", 1));
        activity.findViewById(R.id.obdeNia).performClick();
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("alvaNoFragment", AppHost.destination(activity));
        assertNotNull(AppHost.currentDialog(activity).findViewById(R.id.tv_just_for));
        // Closed so the next badge click opens a new dialog that reads the new value.
        AppHost.currentDialog(activity).findViewById(R.id.ivClose).performClick();
        AppHost.run(Duration.ofSeconds(2));

        FirebaseRemoteConfig.getInstance().setTestValues(Map.of("limited_screen_shown", 2));
        activity.findViewById(R.id.obdeNia).performClick();
        AppHost.run(Duration.ofSeconds(2));
        // With the value at 2, the dialog must contain tv_valid_for instead.
        assertNotNull(AppHost.currentDialog(activity).findViewById(R.id.tv_valid_for));
    }
}
