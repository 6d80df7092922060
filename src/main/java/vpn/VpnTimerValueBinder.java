/*
 * Adapts a VpnFragment into a one-argument function that puts an already formatted timer string
 * into the fragment's timer view.
 */
package vpn;

import com.ixlaro.vpn.presentation.main.VpnFragment;

import kotlin.jvm.functions.Function1;
import mf.i_2;
import kotlin.Unit;

// Function reference to VpnFragment.setFormattedTimerValue
public final class VpnTimerValueBinder extends i_2 implements Function1 {
    public VpnTimerValueBinder(Object obj) {
        super(1, obj, VpnFragment.class, "setFormattedTimerValue", "setFormattedTimerValue(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        VpnFragment receiver = (VpnFragment) this.receiver;
        // The text is shown exactly as given, because formatting happens before this call.
        receiver.getBinding().tvTimer.setText(str);
        return Unit.INSTANCE;
    }
}
