/*
 * Callback bound to a VpnActionItemDetailsFragment that writes each formatted timer string into
 * the fragment's timer view. ObserverDispatcher passes a new one to startTimerIfNeeded on every
 * view-state update.
 */
package app.ui.vpnactions;

import com.ixlaro.vpn.presentation.actions.VpnActionItemDetailsFragment;

import kotlin.jvm.functions.Function1;

import mf.i_2;

import w4.a0_2;

import kotlin.Unit;

public final class FormattedTimerUpdater extends i_2 implements Function1 {
    public FormattedTimerUpdater(Object obj) {
        super(1, obj, VpnActionItemDetailsFragment.class, "setFormattedTimerValue", "setFormattedTimerValue(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        String str = (String) text;
        a0_2.r(str, "p0");
        VpnActionItemDetailsFragment fragment = (VpnActionItemDetailsFragment) this.receiver;
        // Goes through getBinding on each call, so it relies on the fragment's binding still being
        // available when the timer ticks.
        fragment.getBinding().fragmentVpnActionItemDetailsTimer.setText(str);
        return Unit.INSTANCE;
    }
}
