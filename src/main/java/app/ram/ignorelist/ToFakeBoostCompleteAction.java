/*
 * Navigates from the RAM scanning fragment to the fake boost-complete destination when invoked,
 * passing no arguments or navigation options, and returns Unit as a no-argument Kotlin function;
 * the NavController is looked up from the stored fragment at call time.
 */
package app.ram.ignorelist;

import com.ixlaro.ram.presentation.RamScanningFragment;

import kotlin.Unit;
import fast.safe.guard.vpn.R;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Lambda;

public final class ToFakeBoostCompleteAction extends Lambda implements Function0 {
public final RamScanningFragment fragment;

public ToFakeBoostCompleteAction(RamScanningFragment ramScanningFragment) {
super(0);
this.fragment = ramScanningFragment;
}

@Override
    public final Object invoke() {
NavHostFragment.findNavController(this.fragment).navigate(R.id.action_ramScanningFragment_to_ramFakeBoostCompleteFragment, null, null);
return Unit.INSTANCE;
}
}
