/*
 * Runs the VPN screen flows against a server object whose address setUp publishes through the
 * vpn.server system property, plus a class-wide geo server that makes the country restricted.
 * open() launches as a returning user and taps from home through to vpnFragment. await() pumps the
 * main looper and hands each started OpenVPNWrapperService intent to one ServiceController, which
 * tearDown destroys. State is read from VpnFragment's view model, or from the Koin-held
 * VpnConnectionManager when another screen is on top. tearDown also clears the property and closes
 * the server so each test starts with new ones.
 */
package com.ixlaro.vpn.presentation;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlaro.app.AppHost;
import com.ixlaro.vpn.openvpn.OpenVPNWrapperService;
import com.ixlaro.vpn.presentation.main.VpnFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import servers.GeoServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.vpn.model.ConnectionState;
import app.vpn.model.StateResult;
import fast.safe.guard.vpn.R;
import vpnserver.VpnServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The VPN screens from the home VPN tile where billing is off (a restricted country, by the
 * IP-country lookup): the way the code lets an unpaid user reach them. Connect
 * and disconnect, the country list, the use-case categories, the VPN timer.
 */
@RunWith(RobolectricTestRunner.class)
public class VpnScreensTest {
    /**
     * Shared by every test in the class; started in startGeoServer and stopped in stopGeoServer.
     */
    private static GeoServer geoServer;
    private Application app;
    private VpnServerStandIn server;
    /**
     * Null until await() sees the first start of OpenVPNWrapperService; later starts reuse it.
     */
    private ServiceController<OpenVPNWrapperService> service;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.prepareDevice();
        // A null prepare result makes the shadow report VPN permission as already granted, so
        // connecting needs no system prompt unless a test sets an intent.
        ShadowVpnService.setPrepareResult(null);
        server = new VpnServerStandIn(0);
        // Published before any launch so the app picks up this server's address.
        System.setProperty("vpn.server", server.address());
    }

    @After
    public void tearDown() throws Exception {
        // Null when the test never reached a service start.
        if (service != null) {
            service.destroy();
        }
        AppHost.stopKoin();
        System.clearProperty("vpn.server");
        server.close();
    }

    @BeforeClass
    public static void startGeoServer() throws Exception {
        geoServer = AppHost.restrictedCountry();
    }

    @AfterClass
    public static void stopGeoServer() {
        AppHost.stopGeoServer(geoServer);
    }

    private void open() {
        AppHost.returningUser();
        activity = AppHost.launch(AppHost.launchIntent(""));
        // The current destination is the failure message, so a launch that stalls reports where it
        // stopped.
        assertTrue(AppHost.destination(activity), AppHost.runUntil(activity, "homeFragment", 15));
        activity.findViewById(R.id.btn_vpn).performClick();
        assertTrue(AppHost.destination(activity), AppHost.runUntil(activity, "vpnFragment", 5));
        // Lets the VPN screen settle before tests read its views or state.
        AppHost.run(Duration.ofMillis(500));
    }

    private StateResult<?> status() {
        // Casts the current fragment, so this is only valid while VpnFragment shows; is() guards
        // that with an instanceof check.
        return ((VpnFragment) AppHost.currentFragment(activity)).getViewModel().getState().status;
    }

    // Runs the main looper while the tunnel works on its own threads; the service intents the code
    // starts are delivered to the one service instance, as the system would.
    private void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + ", " + AppHost.texts(activity), System.currentTimeMillis() < end);
            Intent started;
            // Drains every queued start, not just one, so all intents queued since the last round
            // are delivered in order.
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if (started.getComponent() != null
                        && OpenVPNWrapperService.class.getName().equals(started.getComponent().getClassName())) {
                    // create() runs only for the first intent; each intent is then passed to
                    // startCommand with flags 0 and start id 1.
                    if (service == null) {
                        service = Robolectric.buildService(OpenVPNWrapperService.class, started).create();
                    }
                    service.withIntent(started).startCommand(0, 1);
                }
            }
            AppHost.run(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    private static app.vpn2.VpnConnectionManager<app.vpn.catalog.VpnServer> manager() {
        // Fetches the Koin singleton directly so the connection state can be read while
        // VpnFragment is not current.
        return org.koin.core.context.GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(app.vpn2.VpnConnectionManager.class), null, null);
    }

    private boolean is(Class<?> state) {
        return AppHost.currentFragment(activity) instanceof VpnFragment && state.isInstance(status().state);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickRow(RecyclerView list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHostTexts.of(list.getChildAt(i)).contains(label)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(label + " not listed");
    }

    @Test
    public void connectAsksPermissionConnectsToNlCountsAndDisconnectsFromTheNotification() throws Exception {
        Intent consent = new Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog");
        // With prepare returning this intent, the app launches it for a result, which the test
        // answers by hand below.
        ShadowVpnService.setPrepareResult(consent);
        open();
        assertEquals(ConnectionState.DisconnectedState.INSTANCE, status().state);
        // The system prompt refused: nothing connects, and no VPN use is counted.
        activity.findViewById(R.id.btnConnect).performClick();
        AppHost.run(Duration.ofMillis(500));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED plays the user refusing the system prompt.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        AppHost.run(Duration.ofMillis(500));
        assertEquals(ConnectionState.DisconnectedState.INSTANCE, status().state);
        assertEquals(0, app.getSharedPreferences("com.ixlaro.achievements_achievement_manager", 0).getInt("VPN", 0));

        activity.findViewById(R.id.btnConnect).performClick();
        AppHost.run(Duration.ofMillis(500));
        asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(consent.getComponent(), asked.getComponent());
        // Cleared before answering OK so any further prepare call reports the permission as
        // granted.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
        // Connecting may pass too quickly to observe, so either state ends this first wait.
        await("connecting", () -> is(ConnectionState.ConnectingState.class) || is(ConnectionState.ConnectedState.class));
        await("connected", () -> is(ConnectionState.ConnectedState.class));
        // No country was chosen, so this shows the connection defaults to NL.
        assertEquals("NL", ((app.vpn.catalog.VpnServer) status().config).countryCode);
        // A single connection on the server shows the refused attempt never reached it.
        assertEquals(1, server.connectionCount());
        assertEquals(1, app.getSharedPreferences("com.ixlaro.achievements_achievement_manager", 0).getInt("VPN", 0));
        // The connected-time timer ticks each second from the wall clock.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(1000);
            AppHost.run(Duration.ofSeconds(1));
        }
        // Three real one-second sleeps, each followed by a second of looper time, should put the
        // timer near 00:00:03; the pattern accepts 1 to 9 seconds to allow for slow machines.
        assertTrue(text(R.id.tvTimer), text(R.id.tvTimer).matches("00:00:0[1-9]"));
        assertTrue(AppHost.texts(activity).contains(app.getString(R.string.netherlands)));

        Notification shown = null;
        // Keeps the last notification found on the com.ixlaro.vpn channel.
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if ("com.ixlaro.vpn".equals(n.getChannelId())) {
                shown = n;
            }
        }
        assertNotNull(shown);
        assertEquals(app.getString(R.string.disconnect_vpn), shown.actions[0].title.toString());
        // Sending the first action's PendingIntent plays a tap on its Disconnect button.
        shown.actions[0].actionIntent.send();
        await("disconnected", () -> is(ConnectionState.DisconnectedState.class));
        AppHost.run(Duration.ofMillis(500));
        // Once disconnected no VPN notification stays.
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            assertNotEquals("com.ixlaro.vpn", n.getChannelId());
        }
    }

    @Test
    public void choosingGermanyConnectsToItAndGoesBack() throws Exception {
        open();
        activity.findViewById(R.id.tvSelectedCountry).performClick();
        assertTrue(AppHost.runUntil(activity, "vpnCountriesFragment", 2));
        AppHost.run(Duration.ofMillis(500));
        RecyclerView list = activity.findViewById(R.id.rv);
        // The country list fills asynchronously; six rows are expected.
        await("countries", () -> list.getChildCount() == 6);
        // Each row adds its text views, each followed by a bar, so the doubled bar after every
        // country means a second, empty text view per row.
        assertEquals("USA||Netherlands||Germany||India||Singapore||Canada||", AppHostTexts.of(list));
        clickRow(list, "Germany");
        activity.findViewById(R.id.btnConnect).performClick();
        await("connected to DE", () -> is(ConnectionState.ConnectedState.class));
        assertEquals("DE", ((app.vpn.catalog.VpnServer) status().config).countryCode);
        assertEquals("vpnFragment", AppHost.destination(activity));
    }

    @Test
    public void unreachableServerShowsTheFailure() throws Exception {
        int closedPort;
        // Binding port 0 lets the system pick a free port; closing the socket leaves a port
        // nothing listens on, so the connection attempt fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Overrides the address set in setUp, before open(), so the app only sees the closed port.
        System.setProperty("vpn.server", "127.0.0.1:" + closedPort);
        open();
        String disconnected = text(R.id.tvStatus);
        activity.findViewById(R.id.btnConnect).performClick();
        await("failure", () -> is(ConnectionState.FailedState.class));
        // Only checks that the status text is not empty and differs from its disconnected wording;
        // the failure wording itself is not pinned.
        assertTrue(!text(R.id.tvStatus).isEmpty() && !text(R.id.tvStatus).equals(disconnected));
    }

    @Test
    public void categoryOpensItsDetailsAndAnAppConnectsFirst() throws Exception {
        open();
        RecyclerView categories = activity.findViewById(R.id.vpn_action_items);
        AppHost.run(Duration.ofMillis(500));
        // Each category row holds one text view, hence one bar per name.
        assertEquals("Social networks|Browsing|Gaming|Erotic|", AppHostTexts.of(categories));
        categories.getChildAt(0).performClick();
        assertTrue(AppHost.runUntil(activity, "vpnActionItemDetailsFragment", 2));
        AppHost.run(Duration.ofMillis(500));
        assertEquals("Social networks", text(R.id.fragment_vpn_action_item_details_name));

        // An app tapped while disconnected connects first; tapped once connected, it opens.
        RecyclerView references = activity.findViewById(R.id.fragment_vpn_action_item_details_references);
        references.getChildAt(0).performClick();
        // Read through manager() because the details screen, not VpnFragment, is current.
        await("connected", () -> manager().getState().state instanceof ConnectionState.ConnectedState);
        assertEquals("vpnActionItemDetailsFragment", AppHost.destination(activity));
        // Clears earlier started activities so the next one seen can only come from the second
        // tap.
        shadowOf(activity).clearNextStartedActivities();
        references.getChildAt(0).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The texts under a view, for matching list rows. */
    static final class AppHostTexts {
        /**
         * Walks the view tree depth-first in child order, appending each TextView's text and a
         * bar; a row with a title "USA" and an empty second text view gives "USA||".
         */
        static String of(View view) {
            StringBuilder out = new StringBuilder();
            collect(view, out);
            return out.toString();
        }

        private static void collect(View view, StringBuilder out) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('|');
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    collect(((android.view.ViewGroup) view).getChildAt(i), out);
                }
            }
        }
    }
}
