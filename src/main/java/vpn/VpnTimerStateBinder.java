/*
 * Adapts a VpnFragment into a one-argument function that shows a connection state's status text in
 * the fragment's timer view.
 */
package vpn;

import com.ixlaro.vpn.presentation.main.VpnFragment;

import app.vpn.model.ConnectionState;
import kotlin.jvm.functions.Function1;
import mf.i_2;
import app.vpn.VpnStatusTexts;
import kotlin.Unit;

// Function reference to VpnFragment.onTimerNotStarted
public final class VpnTimerStateBinder extends i_2 implements Function1 {
    public VpnTimerStateBinder(Object obj) {
        // Bound to the VpnFragment passed in; the argument must be a ConnectionState.
        super(1, obj, VpnFragment.class, "onTimerNotStarted", "onTimerNotStarted(Lcom/vpn/client/entity/VpnConnectionState;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast, so anything other than a ConnectionState throws
        // ClassCastException.
        ConnectionState vpnConnectionState = (ConnectionState) obj;
        VpnFragment receiver = (VpnFragment) this.receiver;
        receiver.getBinding().tvTimer.setText(VpnStatusTexts.formatState(vpnConnectionState));
        // Always returns Unit.INSTANCE, so callers get no value back.
        return Unit.INSTANCE;
    }
}
