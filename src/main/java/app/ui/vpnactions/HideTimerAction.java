/*
 * End action of the connected-group fade-out. It removes the connected group from layout and makes
 * the timer visible, so the timer takes over once the group has faded. ShowConnectedAction chains
 * it after animating the group to alpha 0.
 */
package app.ui.vpnactions;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import com.ixlaro.vpn.databinding.FragmentVpnActionItemDetailsBinding;

import w4.a0_2;

import kotlin.Unit;

public final class HideTimerAction extends j_2 implements Function0 {
    public final FragmentVpnActionItemDetailsBinding binding;

    public HideTimerAction(FragmentVpnActionItemDetailsBinding vpnActionDetailsBinding) {
        super(0);
        this.binding = vpnActionDetailsBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Group group = this.binding.fragmentVpnActionItemDetailsConnectedGroup;
        a0_2.q(group, "this.fragmentVpnActionItemDetailsConnectedGroup");
        // 8 is View.GONE, so the group takes no space; the 0 below is View.VISIBLE.
        group.setVisibility(8);
        View view = this.binding.fragmentVpnActionItemDetailsTimer;
        a0_2.q(view, "this.fragmentVpnActionItemDetailsTimer");
        view.setVisibility(0);
        return Unit.INSTANCE;
    }
}
