/*
 * End action run after the connected group has faded in. It starts a second one-second fade of the
 * same group to alpha 0 and hands HideTimerAction as that fade's end action.
 */
package app.ui.vpnactions;

import androidx.constraintlayout.widget.Group;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import com.ixlaro.vpn.databinding.FragmentVpnActionItemDetailsBinding;

import w4.a0_2;

import kotlin.Unit;

public final class ShowConnectedAction extends j_2 implements Function0 {
    public final FragmentVpnActionItemDetailsBinding binding;

    public ShowConnectedAction(FragmentVpnActionItemDetailsBinding vpnActionDetailsBinding) {
        super(0);
        this.binding = vpnActionDetailsBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Group group = this.binding.fragmentVpnActionItemDetailsConnectedGroup;
        a0_2.q(group, "this.fragmentVpnActionItemDetailsConnectedGroup");
        // Chaining through end actions keeps the steps in order: fade in, fade out, then swap in
        // the timer.
        VpnActionItemUtils.animateAlpha(group, 0.0f, new HideTimerAction(this.binding));
        return Unit.INSTANCE;
    }
}
