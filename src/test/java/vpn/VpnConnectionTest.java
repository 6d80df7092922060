/*
 * Checks the VPN connection state rules against the app's real wiring. A Koin graph is built from
 * SharedModules and LoggingModules plus two singletons registered by hand. The vpn.server system
 * property points the tunnel at a loopback server that each test opens. Tests call
 * VpnConnectionManager and its VpnStateController and hand the service intents the code starts to
 * one Robolectric-built OpenVPNWrapperService. While the tunnel works on its own threads, the
 * tests poll in real time. State is checked through the manager and by reading VpnStatusPrefs
 * back. setUp starts Koin and tearDown stops Koin, the service and the server, so no graph or
 * socket is shared between tests.
 */
package vpn;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.di5.NotificationIntentFactory;
import app.vpn.catalog.VpnServer;
import app.vpn.model.ConnectionState;
import app.vpn.model.ConnectionState.FailedState.Reason;
import app.vpn.model.StateResult;
import app.vpn.service.VpnLevel;
import app.vpn.service.VpnManager;
import app.vpn2.VpnConnectionManager;
import com.ixlaro.vpn.openvpn.OpenVPNWrapperService;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import logging.LoggingModules;
import notification.di.PendingIntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;
import shared.SharedModules;
import vpn.service.VpnStateController;
import vpn.status.VpnStatusPrefs;
import vpn.status.VpnStatusStore;
import vpnserver.VpnServerStandIn;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The VPN state rules as the app joins them: the connection manager and state holder from
 * SharedModules, state kept in VpnStatusPrefs, the tunnel run by OpenVPNWrapperService against a
 * loopback server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnConnectionTest {
    /**
     * Entries 1 and 2 of the server list. NL connects in the happy path, and DE is used for
     * failure and restart.
     */
    private static final VpnServer NL = VpnServer.SERVERS.get(1);
    private static final VpnServer DE = VpnServer.SERVERS.get(2);

    private Application app;
    private VpnServerStandIn server;
    /**
     * Stays null until a test delivers a service intent or builds the service itself. tearDown
     * destroys it only when it was set.
     */
    private ServiceController<OpenVPNWrapperService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // With a null prepare result, VpnService.prepare reports that permission is already
        // granted, so connecting needs no consent activity.
        ShadowVpnService.setPrepareResult(null);
        // Port 0 lets the system pick a free port. address() gives host and port, which go into
        // vpn.server for the tunnel to dial.
        server = new VpnServerStandIn(0);
        System.setProperty("vpn.server", server.address());
        // The hand-registered definitions supply PendingIntentFactory and VpnStatusStore, which
        // the modules listed below require. VpnStatusStore is backed by VpnStatusPrefs, which
        // tests also read directly.
        Module module = new Module();
        single(module, PendingIntentFactory.class, (s, p) -> new NotificationIntentFactory(app));
        single(module, VpnStatusStore.class, (s, p) -> new VpnStatusPrefs(app));
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(Arrays.asList(module, SharedModules.module, LoggingModules.module));
            return kotlin.Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() throws Exception {
        // VpnManager is reached statically, so this registration would outlive the Koin graph. The
        // controller is removed while get can still resolve it, which is before stopKoin.
        VpnManager.unregister(get(VpnStateController.class));
        if (service != null) {
            service.destroy();
        }
        DefaultContextExtKt.stopKoin();
        System.clearProperty("vpn.server");
        // Closing the server last frees its port after the service has already disconnected.
        server.close();
    }

    @Test
    public void connectGoesConnectingThenConnectedAndPersistsThenDisconnectEndsIt() throws Exception {
        VpnConnectionManager<VpnServer> manager = manager();
        manager.connectWithPermissionCheck(app, NL, false);
        // Running the main looper's tasks shows Connecting with the chosen config before any
        // service has run.
        idle();
        assertEquals(new StateResult<>(NL, new ConnectionState.ConnectingState(false)), manager.getState());

        // The tunnel connects to the loopback server on its own threads, so await polls real time
        // instead of only idling the looper.
        runNextStartedService();
        await(manager, ConnectionState.ConnectedState.class);
        assertEquals(NL, manager.getState().config);
        // Exactly one client reached the server.
        assertEquals(1, server.connectionCount());
        StateResult<VpnServer> saved = new VpnStatusPrefs(app).load();
        assertEquals(NL, saved.config);
        // The connected state is already in SharedPreferences, so a later start can restore it.
        assertTrue(saved.state instanceof ConnectionState.ConnectedState);

        // The notification's Disconnect action
        app.sendBroadcast(new Intent("DISCONNECT_VPN_ACTION").setPackage(app.getPackageName()));
        // The broadcast is delivered on the main looper. The manager moves to
        // DeactivatingState(true) and starts another service intent.
        idle();
        assertEquals(new ConnectionState.DeactivatingState(true), manager.getState().state);
        runNextStartedService();
        // The stop is handled, and the 400 ms of looper time lets its posted steps reach
        // Disconnected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(ConnectionState.DisconnectedState.INSTANCE, manager.getState().state);
        assertEquals(ConnectionState.DisconnectedState.INSTANCE, new VpnStatusPrefs(app).load().state);
        // Disconnected is not enough on its own; the server must also see its client socket closed
        // within five seconds.
        awaitNoClients();
    }

    @Test
    public void unreachableServerFails() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket right away gives a port with no listener, so the
        // tunnel's connect is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // This replaces setUp's address before the manager is first resolved and before the
        // service starts.
        System.setProperty("vpn.server", "127.0.0.1:" + closedPort);
        VpnConnectionManager<VpnServer> manager = manager();
        manager.connectWithPermissionCheck(app, DE, false);
        idle();
        runNextStartedService();
        await(manager, ConnectionState.FailedState.class);
        assertEquals(new ConnectionState.FailedState(Reason.UNREACHABLE_INTERNAL), manager.getState().state);
        // The stored value equals the manager's whole result, config and failure reason included.
        assertEquals(manager.getState(), new VpnStatusPrefs(app).load());
    }

    @Test
    public void restartReconnectsOnlyAStoredConnectedConfig() throws Exception {
        VpnStatusPrefs prefs = new VpnStatusPrefs(app);
        // With a failed state stored, a start with a null intent stops the service by itself.
        prefs.save(new StateResult<>(DE, new ConnectionState.FailedState(Reason.GENERIC_ERROR)));
        service = Robolectric.buildService(OpenVPNWrapperService.class, null).create();
        // Arguments are a null intent, flags 0 and startId 1.
        service.get().onStartCommand(null, 0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        idle();
        service.destroy();

        // A previous run left the tunnel connected to DE
        prefs.save(new StateResult<>(DE, new ConnectionState.ConnectedState(1L)));
        service = Robolectric.buildService(OpenVPNWrapperService.class, null).create();
        service.get().onStartCommand(null, 0, 1);
        idle();
        VpnConnectionManager<VpnServer> manager = manager();
        // The restart reconnects to the stored DE config, starting from Connecting the same way a
        // user connect does.
        assertEquals(new StateResult<>(DE, new ConnectionState.ConnectingState(false)), manager.getState());
        // The reconnect starts its own service intent, which goes to the service instance already
        // built above.
        runNextStartedService();
        await(manager, ConnectionState.ConnectedState.class);
        assertEquals(DE, manager.getState().config);
    }

    @Test
    public void tunnelReportsMapToStates() {
        VpnConnectionManager<VpnServer> manager = manager();
        VpnStateController<VpnServer> holder = manager.getStateHolder();
        // Reports are fed to the holder directly, so no service or server is involved.
        holder.setState(new StateResult<>(NL, new ConnectionState.ConnectingState(false)));
        // A RECONNECTING report whose message starts with tls-error, at the no-server-reply level,
        // maps to PEER_AUTH_FAILED.
        holder.onStateChanged("RECONNECTING", "tls-error: handshake", VpnLevel.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        assertEquals(new ConnectionState.FailedState(Reason.PEER_AUTH_FAILED), holder.getState().state);
        // kept while the server has not replied
        holder.onStateChanged("CONNECTRETRY", "", VpnLevel.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        assertEquals(new ConnectionState.FailedState(Reason.PEER_AUTH_FAILED), holder.getState().state);
        // When the same report comes at the server-replied level, it maps to Activating.
        holder.onStateChanged("RECONNECTING", "", VpnLevel.LEVEL_CONNECTING_SERVER_REPLIED);
        assertEquals(ConnectionState.ActivatingState.INSTANCE, holder.getState().state);
        holder.onStateChanged("NONETWORK", "", VpnLevel.LEVEL_NONETWORK);
        assertEquals(ConnectionState.WaitingState.INSTANCE, holder.getState().state);
        holder.onStateChanged("AUTH_FAILED", "", VpnLevel.LEVEL_AUTH_FAILED);
        assertEquals(new ConnectionState.FailedState(Reason.AUTH_FAILED_INTERNAL), holder.getState().state);
        // NOPROCESS with no level yields Disconnected, and the NL config is kept.
        holder.onStateChanged("NOPROCESS", "", null);
        assertEquals(new StateResult<>(NL, ConnectionState.DisconnectedState.INSTANCE), holder.getState());

        // The manager answers a multi-user permission failure by disconnecting
        holder.setState(new StateResult<>(NL, new ConnectionState.ConnectedState(1L)));
        // Idling first lets the manager observe Connected before the permission report arrives.
        idle();
        holder.onStateChanged("USER_VPN_PERMISSION", "", VpnLevel.LEVEL_MULTI_USER_PERMISSION);
        idle();
        // DeactivatingState(false), unlike the notification's DeactivatingState(true), and the
        // manager also starts the pause intent checked below.
        assertEquals(new ConnectionState.DeactivatingState(false), holder.getState().state);
        // (AppMetrica, left running by earlier tests that launched the app, may start its service too)
        assertTrue(shadowOf(app).getAllStartedServices().stream().anyMatch(i -> "de.blinkt.openvpn.PAUSE_VPN".equals(i.getAction())));
    }

    @Test
    public void statusPrefsKeepNothingUnreadable() {
        VpnStatusPrefs prefs = new VpnStatusPrefs(app);
        // Nothing has been saved yet, so load gives null.
        assertNull(prefs.load());
        app.getSharedPreferences("com.ixlaro.vpn.prefs", 0).edit().putString("KEY_LAST_VPN_STATUS", "{not json").commit();
        // A stored value that is not valid JSON also loads as null instead of throwing.
        assertNull(prefs.load());
        VpnServer unknown = new VpnServer("XX", 0, 0, "vpn", "vpn", "gone.ovpn", false);
        prefs.save(new StateResult<>(unknown, new ConnectionState.DeactivatingState(true)));
        // A server not in the list loads as a null config. Its state is kept.
        assertEquals(new StateResult<>(null, new ConnectionState.DeactivatingState(true)), prefs.load());
    }

    @SuppressWarnings("unchecked")
    private VpnConnectionManager<VpnServer> manager() {
        // The raw class is resolved, and the cast to the VpnServer type is unchecked.
        return get(VpnConnectionManager.class);
    }

    private static <T> T get(Class<T> type) {
        // Koin's get with no qualifier and no parameters, on the global context that setUp
        // started.
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * Registers a singleton in the root scope by hand: a BeanDefinition for type with no
     * qualifier, saved under its index key with override disallowed. SingleInstanceFactory calls
     * create on the first get and returns that same instance afterwards.
     */
    private static <T> void single(Module module, Class<T> type, Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, T> create) {
        BeanDefinition<T> definition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, create, Kind.Singleton, Collections.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, definition.getScopeQualifier()),
                new SingleInstanceFactory<>(definition), false);
    }

    // Delivers the service intent the code started, as the system would, to the one service instance.
    private void runNextStartedService() {
        // Intents are taken in start order. One without a component is not this app's service, so
        // it is skipped.
        Intent intent = shadowOf(app).getNextStartedService();
        while (intent.getComponent() == null) intent = shadowOf(app).getNextStartedService(); // skips AppMetrica's (earlier tests ran the app)
        assertEquals(OpenVPNWrapperService.class.getName(), intent.getComponent().getClassName());
        // The service is built only once, so later intents reach the same instance, as the system
        // would do for a running service.
        if (service == null) {
            service = Robolectric.buildService(OpenVPNWrapperService.class, intent).create();
        }
        // Each intent is delivered with flags 0 and startId 1.
        service.withIntent(intent).startCommand(0, 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(VpnConnectionManager<VpnServer> manager, Class<?> state) throws InterruptedException {
        // Polls every 20 ms for at most five seconds of real time. The final idle runs the
        // main-looper work that the state change posted.
        long end = System.currentTimeMillis() + 5000;
        while (!state.isInstance(manager.getState().state)) {
            if (System.currentTimeMillis() > end) {
                fail("still " + manager.getState().state);
            }
            Thread.sleep(20);
        }
        idle();
    }

    private void awaitNoClients() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (server.connectionCount() != 0) {
            // The failure message names the open tunnel once five seconds have passed.
            assertFalse("tunnel left open", System.currentTimeMillis() > end);
            Thread.sleep(20);
        }
    }
}
