package com.ixlaro.banner.vpn;


import androidx.fragment.app.FragmentActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ixlaro.app.AppHost;
import fast.safe.guard.vpn.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// The home VPN tile for a user without a purchase: the VPN offer, then on close the VPN limited
// offer with its two-minute timer; a purchase whose signature fails unlocks nothing.
@RunWith(RobolectricTestRunner.class)
public class VpnOfferTest {
    @After
    public void tearDown() {
        BillingClient.setTestPurchases(BillingClient.ProductType.SUBS, null);
        AppHost.stopKoin();
    }

    // Home after the consent dialog's Continue, for a user past the onboarding (three paywalls
    // closed) who saw the launch-time offer on an earlier launch.
    private static FragmentActivity toHome() {
        AppHost.pastOnboarding();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        assertTrue(AppHost.runUntil(activity, "agreeDialog", 15));
        AppHost.currentDialog(activity).findViewById(R.id.btnContinue).performClick();
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("homeFragment", AppHost.destination(activity));
        return activity;
    }

    private static void tapVpnTile(FragmentActivity activity) {
        activity.findViewById(R.id.btn_vpn).performClick();
        AppHost.run(Duration.ofSeconds(2));
    }

    @Test
    public void vpnTileOpensOfferThenLimitedOfferAndStaysLocked() {
        AppHost.prepareDevice();
        FragmentActivity activity = toHome();
        tapVpnTile(activity);
        assertEquals("bannerFragmentVpn", AppHost.destination(activity));
        String texts = AppHost.texts(activity);
        // vpn_monthly, vpn_yearly_trial (3 days free), vpn_lifetime_inapp
        assertTrue(texts, texts.contains("$9.99") && texts.contains("$39.99") && texts.contains("3 days free trial"));

        AppHost.currentDialog(activity).findViewById(R.id.btn_continue).performClick();
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("bannerFragmentVpn", AppHost.destination(activity));

        AppHost.currentDialog(activity).findViewById(R.id.ivClose).performClick();
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("alvaNoFragmentVpn", AppHost.destination(activity));
        String limited = AppHost.texts(activity);
        assertTrue(limited, limited.contains("$39.99") && limited.contains("01:5"));
        AppHost.run(Duration.ofSeconds(30));
        assertTrue(AppHost.texts(activity), AppHost.texts(activity).contains("01:2"));

        AppHost.currentDialog(activity).findViewById(R.id.ivClose).performClick();
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("homeFragment", AppHost.destination(activity));
        // nothing was bought: the tile still opens the offer
        tapVpnTile(activity);
        assertEquals("bannerFragmentVpn", AppHost.destination(activity));
    }

    @Test
    public void unverifiedPurchaseLeavesVpnLocked() throws Exception {
        AppHost.prepareDevice();
        BillingClient.setTestPurchases(BillingClient.ProductType.SUBS, List.of(new Purchase(
                "{\"productId\":\"vpn_monthly\",\"purchaseToken\":\"t\",\"purchaseState\":1}", "bm90IGEgc2lnbmF0dXJl")));
        FragmentActivity activity = toHome();
        tapVpnTile(activity);
        assertEquals("bannerFragmentVpn", AppHost.destination(activity));
    }
}
