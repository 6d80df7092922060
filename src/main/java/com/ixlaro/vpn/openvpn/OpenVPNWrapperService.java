/*
 * A VPN service that gives its base class two things: a connection manager and a UI helper. Each
 * one comes from Koin through a kotlin.Lazy holder created in a field initializer. The container
 * is therefore queried only when a getter first reads the value, not when the service is
 * constructed.
 */
package com.ixlaro.vpn.openvpn;

import app.vpn.catalog.VpnServer;

import app.vpn2.VpnConnectionManager;

import kotlin.Lazy;

import lazy.LazyUtils;

import app.vpn.ui.VpnUiHelper;

import vpn.service.BaseVpnService;

public final class OpenVPNWrapperService extends BaseVpnService<VpnServer> {
    public static final Companion Companion = new Companion();
    /**
     * Passing this works because a service is a ComponentCallbacks, which is the type the
     * initializer needs to reach its Koin scope.
     */
    public final Lazy connectionProvider = LazyUtils.lazy(1, new ConnectionProviderInit(this));
    public final Lazy statusProvider = LazyUtils.lazy(1, new StatusProviderInit(this));

    @Override
    public final VpnConnectionManager<VpnServer> getProfileRepository() {
        // The cast is unchecked and relies on Koin having a VpnConnectionManager registered for
        // that class.
        return (VpnConnectionManager) connectionProvider.getValue();
    }

    @Override
    public final VpnUiHelper<VpnServer> getNotifier() {
        // The cast is unchecked in the same way and relies on Koin returning a VpnUiHelper.
        return (VpnUiHelper) statusProvider.getValue();
    }

    public static final class Companion {}
}
