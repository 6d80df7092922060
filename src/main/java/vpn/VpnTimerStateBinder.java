package vpn;

import com.ixlaro.vpn.presentation.main.VpnFragment;

import entity.VpnConnectionState;
import lf.l_2;
import mf.i_2;
import coroutine.context.ModuleUtils;
import kotlin.Unit;

// Function reference to VpnFragment.onTimerNotStarted
public final class VpnTimerStateBinder extends i_2 implements l_2 {
    public VpnTimerStateBinder(Object obj) {
        // Bound to the VpnFragment passed in; the argument must be a VpnConnectionState.
        super(1, obj, VpnFragment.class, "onTimerNotStarted", "onTimerNotStarted(Lcom/vpn/client/entity/VpnConnectionState;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        VpnConnectionState vpnConnectionState = (VpnConnectionState) obj;
        VpnFragment receiver = (VpnFragment) this.receiver;
        // The timer label shows the formatted connection state instead of a time.
        receiver.getBinding().tvTimer.setText(ModuleUtils.formatState(vpnConnectionState));
        return Unit.INSTANCE;
    }
}
