package com.ixlaro.billing.internal;

import androidx.fragment.app.FragmentActivity;
import com.ixlaro.app.AppHost;
import fast.safe.guard.vpn.R;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import servers.GeoServer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// Billing is off where the country is restricted (Iran here, by the IP-country lookup): the VPN is
// not locked behind the paywall, the home VPN tile opens the VPN screen at once.
@RunWith(RobolectricTestRunner.class)
public class RestrictedCountryTest {
    private static GeoServer geoServer;

    @BeforeClass
    public static void startGeoServer() throws Exception {
        geoServer = AppHost.restrictedCountry();
    }

    @AfterClass
    public static void stopGeoServer() {
        AppHost.stopGeoServer(geoServer);
    }

    @After
    public void tearDown() {
        AppHost.stopKoin();
    }

    @Test
    public void vpnTileOpensVpnWhereBillingIsOff() {
        AppHost.prepareDevice();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        assertTrue(AppHost.runUntil(activity, "agreeDialog", 15));
        AppHost.currentDialog(activity).findViewById(R.id.btnContinue).performClick();
        AppHost.run(Duration.ofSeconds(2));
        activity.findViewById(R.id.btn_vpn).performClick();
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("vpnFragment", AppHost.destination(activity));
    }
}
