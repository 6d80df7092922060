/*
 * Runs a VPN service whose state and notifications come from two objects each subclass supplies: a
 * connection manager holding the current state and config, and a UI helper. Each start command
 * hands the current state to the helper before deferring to the base service.
 */
package vpn.service;

import android.content.Intent;

import app.vpn.service.VpnServiceBase;
import app.vpn2.VpnConnectionManager;
import app.vpn.model.VpnConfig;
import app.vpn.ui.VpnUiHelper;
import vpninfo.VpnInfo;

public abstract class BaseVpnService<C extends VpnConfig> extends VpnServiceBase {
public abstract VpnConnectionManager<C> getProfileRepository();

public abstract VpnUiHelper<C> getNotifier();

@Override
    public final VpnInfo getVpnInfo() {
C c = getProfileRepository().getState().config;
// A state without a config yields no info, so null is returned.
return c == null ? null : getNotifier().buildVpnInfo(c);
}

@Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
getNotifier().onServiceStart(this, getProfileRepository().getState());
return super.onStartCommand(intent, flags, startId);
}

@Override
    public final boolean reconnectOnRestart() {
return getProfileRepository().reconnectLastConfig(this);
}
}
