package app.ui.vpnactions;

import androidx.constraintlayout.widget.Group;

import lf.a_2;

import mf.j_2;

import com.ixlaro.vpn.databinding.FragmentVpnActionItemDetailsBinding;

import w4.a0_2;

import kotlin.Unit;

/**
 * Runs after the connected group fades in; it starts the fade out, and HideTimerAction then swaps
 * in the timer.
 */
public final class ShowConnectedAction extends j_2 implements a_2 {
    public final FragmentVpnActionItemDetailsBinding binding;

    public ShowConnectedAction(FragmentVpnActionItemDetailsBinding vpnActionDetailsBinding) {
        super(0);
        this.binding = vpnActionDetailsBinding;
    }

    @Override // lf.a_2
    public final Object invoke() {
        Group group = this.binding.fragmentVpnActionItemDetailsConnectedGroup;
        a0_2.q(group, "this.fragmentVpnActionItemDetailsConnectedGroup");
        VpnActionItemUtils.animateAlpha(group, 0.0f, new HideTimerAction(this.binding));
        return Unit.INSTANCE;
    }
}
