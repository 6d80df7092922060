/*
 * Turns VPN status callbacks into connection states and starts or pauses the VPN service. connect
 * and disconnect write a connecting or deactivating state, then send a service intent through
 * startVpnService. onStateChanged maps each reported state string and level to a ConnectionState
 * and stores it in a copy of the current result.
 */
package vpn.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.vpn.service.VpnLevel;
import app.vpn.service.VpnManager;
import app.vpn2.VpnBackend;
import compat.ContextHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.vpn.model.ConnectionState;
import app.vpn.model.StateResult;
import app.vpn.model.VpnConfig;
import app.vpn.ui.VpnUiHelper;
import kotlin.text.StringsKt;
import runtime.Intrinsics;

public final class VpnStateController<C extends VpnConfig> extends VpnBackend<C> implements VpnManager.Callback {

public final Context context;

public final VpnUiHelper<C> notificationHelper;

@Override
    public final void connect(VpnConfig config, boolean reconnecting) {
state.setValue(new StateResult(config, new ConnectionState.ConnectingState(reconnecting)));
startVpnService(null);
}

@Override
public final Object disconnect(boolean reconnecting, Continuation<? super Unit> continuation) {
// An already disconnected state is left as it is rather than moved back to deactivating.
if (!(getState().state instanceof ConnectionState.DisconnectedState)) {
state.setValue(StateResult.copyWith(getState(), null, new ConnectionState.DeactivatingState(reconnecting), 1));
}
startVpnService("de.blinkt.openvpn.PAUSE_VPN");
Object obj = waitForDisconnect(continuation);
// COROUTINE_SUSPENDED is passed on so the caller resumes once waitForDisconnect finishes;
// otherwise the wait finished at once and Unit is returned.
return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
}

@Override
    public final void onConnectedVpnChanged(String uuid) {
Intrinsics.checkNotNullParameter(uuid, "uuid");
Intrinsics.logDebug(Intrinsics.stringPlus("set connected vpn: ", uuid), new Object[0]);
}

@Override
    public final void onStateChanged(String state, String logmessage, VpnLevel level) {
ConnectionState.FailedState.Reason peerAuthFailed = ConnectionState.FailedState.Reason.PEER_AUTH_FAILED;
VpnLevel noServerReply = VpnLevel.LEVEL_CONNECTING_NO_SERVER_REPLY_YET;
// A peer-auth failure is kept while the server still has not replied.
if (level == noServerReply) {
ConnectionState current = getState().state;
ConnectionState.FailedState failedState = current instanceof ConnectionState.FailedState ? (ConnectionState.FailedState) current : null;
// Without this return, the update below would replace the auth failure with another state for the
// same no-reply level.
if ((failedState == null ? null : failedState.reason) == peerAuthFailed) {
return;
}
}
ConnectionState connectionState;
// A retry while the server still gives no reply counts as unreachable.
if (Intrinsics.areEqual(state, "CONNECTRETRY") && level == noServerReply) {
connectionState = new ConnectionState.FailedState(ConnectionState.FailedState.Reason.UNREACHABLE_INTERNAL);
} else if (Intrinsics.areEqual(state, "RECONNECTING")) {
// The match is case-sensitive and a null message never matches; a message containing tls-error
// marks a peer-auth failure, and any other keeps the state activating.
boolean tlsError = logmessage != null && StringsKt.contains(logmessage, "tls-error", false);
connectionState = tlsError ? new ConnectionState.FailedState(peerAuthFailed) : ConnectionState.ActivatingState.INSTANCE;
} else {
// A null level counts as disconnected; a level whose map entry is still 0 reaches default and
// throws.
switch (level == null ? -1 : StateOrdinalMap.stateCaseMap[level.ordinal()]) {
case -1:
case 7:
case 8:
connectionState = ConnectionState.DisconnectedState.INSTANCE;
break;
case 1:
connectionState = new ConnectionState.ConnectedState(System.currentTimeMillis());
break;
case 2:
case 3:
case 4:
case 5:
connectionState = new ConnectionState.ConnectingState(false);
break;
case 6:
connectionState = ConnectionState.WaitingState.INSTANCE;
break;
case 9:
connectionState = new ConnectionState.FailedState(ConnectionState.FailedState.Reason.AUTH_FAILED_INTERNAL);
break;
case 10:
connectionState = new ConnectionState.FailedState(ConnectionState.FailedState.Reason.GENERIC_ERROR);
break;
case 11:
connectionState = new ConnectionState.FailedState(ConnectionState.FailedState.Reason.MULTI_USER_PERMISSION);
break;
default:
throw new NoWhenBranchMatchedException();
}
}
this.state.setValue(StateResult.copyWith(getState(), null, connectionState, 1));
}

public final void startVpnService(String str) {
Intent buildServiceIntent = notificationHelper.buildServiceIntent(context, str);
Context ctx = context;
Object lock = ContextHelper.lock;
// From API 26 the service is started as a foreground service.
if (Build.VERSION.SDK_INT >= 26) {
ContextHelper.Api26.startForegroundService(ctx, buildServiceIntent);
} else {
ctx.startService(buildServiceIntent);
}
}

@SuppressWarnings("unchecked")
public VpnStateController(Context context, VpnUiHelper<? super C> vpnUiHelper) {
Intrinsics.checkNotNullParameter(context, "appContext");
Intrinsics.checkNotNullParameter(vpnUiHelper, "vpnUiHelper");
this.context = context;
// An unchecked cast that treats a helper accepting any supertype of C as one typed on C.
notificationHelper = (VpnUiHelper<C>) (VpnUiHelper) vpnUiHelper;
// Registered last, so both fields are set before any callback can use them.
VpnManager.register(this);
}
}
