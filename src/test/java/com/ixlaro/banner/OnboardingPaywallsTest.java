/*
 * Drives the app to home's consent dialog, presses Upgrade, and checks which paywall destination
 * opens for each remote-config value, that its texts show the expected prices, and how closing
 * behaves. toConsentDialog and upgrade are shared by all tests. The activity is back on the
 * consent dialog after each paywall, so the loops reuse one activity from round to round. Remote
 * config values are set through setTestValues and cleared after each test.
 */
package com.ixlaro.banner;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import billing.BillingService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixlaro.app.AppHost;
import fast.safe.guard.vpn.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// The onboarding paywalls as a user meets them: the consent dialog's Upgrade opens the variant
// that remote config's banner_onboard_screen names, showing the stand-in store's prices.
@RunWith(RobolectricTestRunner.class)
public class OnboardingPaywallsTest {
    // a price of the stand-in store: $4.99 a week, $9.99 a month or once, $39.99 a year
    private static final String PRICED = "(?s).*\\$(4|9|39)\\.99.*";

    @After
    public void tearDown() {
        // Clears the remote config values a test set so they do not reach the next one.
        FirebaseRemoteConfig.getInstance().setTestValues(null);
        AppHost.stopKoin();
    }

    // Home's consent dialog: past the onboarding (three paywalls closed), the launch-time offer
    // seen on an earlier launch, the terms not yet agreed.
    private static FragmentActivity toConsentDialog() {
        AppHost.prepareDevice();
        AppHost.pastOnboarding();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        // Fails the test if the consent dialog has not appeared within fifteen simulated seconds.
        assertTrue(AppHost.runUntil(activity, "agreeDialog", 15));
        return activity;
    }

    private static void upgrade(FragmentActivity activity) {
        AppHost.currentDialog(activity).findViewById(R.id.btnUpgrade).performClick();
        // Two seconds let the navigation to the paywall finish.
        AppHost.run(Duration.ofSeconds(2));
    }

    @Test
    public void upgradeOpensDefaultPaywallWhosePurchaseEndsUnpaid() {
        FragmentActivity activity = toConsentDialog();
        upgrade(activity);
        // With no banner_onboard_screen value set, this is the variant expected to open.
        assertEquals("bannerCardsReviewBgFragment", AppHost.destination(activity));
        String texts = AppHost.texts(activity);
        // premium_weekly_trial, premium_yearly, premium_lifetime_inapp at the stand-in's prices
        assertTrue(texts, texts.contains("$4.99") && texts.contains("$39.99") && texts.contains("$9.99"));
        // the review pager shows the users' reviews
        assertTrue(texts, texts.contains("The cleaner freed a lot of space on my phone."));

        Dialog paywall = AppHost.currentDialog(activity);
        paywall.findViewById(R.id.btn_continue).performClick();
        AppHost.run(Duration.ofSeconds(2));
        // the store's flow ended without a purchase: still on the paywall, nothing bought
        assertEquals("bannerCardsReviewBgFragment", AppHost.destination(activity));
        // The app's BillingService, looked up through Koin.
        BillingService billing = KoinJavaComponent.get(BillingService.class);
        assertFalse(billing.isPurchased());

        paywall.findViewById(R.id.ivClose).performClick();
        AppHost.run(Duration.ofSeconds(2));
        // Without the blocker, closing goes straight back to the consent dialog.
        assertEquals("agreeDialog", AppHost.destination(activity));
    }

    // Each variant's close (the view showing the close icon) asks first, then closes unpaid.
    @Test
    public void closeAsksConfirmationWhenPaywallBlockerIsOn() {
        // Insertion order fixes the order in which the variants are tried, and each variant maps
        // to the view id that closes it.
        Map<String, Integer> closes = new LinkedHashMap<>();
        closes.put("cards_reviews_bg", R.id.ivClose);
        closes.put("toggler", R.id.ivClose);
        closes.put("cards_reviews_bg_white", R.id.oneProduct);
        // The blocker is set before the launch as well, so its value is present from the start;
        // each round sets it again together with the variant.
        FirebaseRemoteConfig.getInstance().setTestValues(Map.of("paywall_blocker_shown", true));
        FragmentActivity activity = toConsentDialog();
        for (Map.Entry<String, Integer> close : closes.entrySet()) {
            FirebaseRemoteConfig.getInstance().setTestValues(Map.of("paywall_blocker_shown", true, "banner_onboard_screen", close.getKey()));
            upgrade(activity);
            String paywall = AppHost.destination(activity);
            AppHost.currentDialog(activity).findViewById(close.getValue()).performClick();
            AppHost.run(Duration.ofSeconds(1));
            // The confirmation is read from Robolectric's record of the latest alert dialog.
            AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(close.getKey(), confirm.isShowing());
            assertEquals(paywall, AppHost.destination(activity));
            // Pressing the negative button is expected to leave the paywall for the consent
            // dialog.
            confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            AppHost.run(Duration.ofSeconds(2));
            assertEquals(close.getKey(), "agreeDialog", AppHost.destination(activity));
            // The consent dialog's back-stack entry gets purchaseSuccessful set to false, the
            // result a closed paywall passes back.
            assertEquals(close.getKey(), Boolean.FALSE, AppHost.navController(activity).getCurrentBackStackEntry()
                    .getSavedStateHandle().get("purchaseSuccessful"));
        }
    }

    @Test
    public void remoteConfigChoosesTheVariant() {
        Map<String, String> variants = new LinkedHashMap<>();
        variants.put("long_scroll", "bannerScrollFragment");
        variants.put("cards_bullets_bg", "bannerCardsBulletsBgFragment");
        variants.put("cards_reviews_bg_white", "bannerCardsReviewBgWhiteFragment");
        variants.put("cards3", "bannerCards3Fragment");
        variants.put("toggler", "bannerTogglerFragment");
        variants.put("radio", "bannerRadioFragment");
        variants.put("unlock_content_v2", "bannerCardsReviewBgFragment");
        // unlock_content_v2 and an unknown style both fall back to the default variant's fragment.
        variants.put("no_such_style", "bannerCardsReviewBgFragment");
        FragmentActivity activity = toConsentDialog();
        for (Map.Entry<String, String> variant : variants.entrySet()) {
            FirebaseRemoteConfig.getInstance().setTestValues(Map.of("banner_onboard_screen", variant.getKey()));
            upgrade(activity);
            assertEquals(variant.getKey(), variant.getValue(), AppHost.destination(activity));
            String texts = AppHost.texts(activity);
            // PRICED uses (?s) so that .* spans the newlines between texts; any one of the listed
            // prices makes it match.
            assertTrue(variant.getKey() + ": " + texts, texts.matches(PRICED));
            // Pops the paywall directly, bypassing its close button, and returns to the consent
            // dialog.
            AppHost.navController(activity).popBackStack();
            AppHost.run(Duration.ofSeconds(1));
            assertEquals("agreeDialog", AppHost.destination(activity));
        }
        // unlock content (an install referrer with unlock_content): the countdown paywall
        Bundle args = new Bundle();
        // The entry point goes into the billing_spot argument as a parcelable.
        args.putParcelable("billing_spot", BillingService.EntryPoint.PRE_ONBOARDING);
        // This paywall is reached through its own navigation action rather than through the
        // consent dialog.
        AppHost.navController(activity).navigate(R.id.nav_action_to_banner_onboard_unlock_content, args);
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("bannerUnlockContentFragment", AppHost.destination(activity));
        String texts = AppHost.texts(activity);
        assertTrue(texts, texts.matches(PRICED));
    }
}
