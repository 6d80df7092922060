/*
 * Function reference to VpnFragment's afterChangeStatusVPN, run after a status change. When the
 * view model's current status is connected, it maps the RateReviewManager state to an index. It
 * then navigates to the first or second rate/review dialog, or does nothing.
 */
package com.ixlaro.vpn.presentation.main;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import mapping.ActionStateMapper;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.reflect.KProperty;

import review.RateReviewManager;

import app.vpn.model.ConnectionState;

import androidx.navigation.fragment.NavHostFragment;

public final class AfterChangeStatusFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        Integer valueOf;
        VpnFragment receiver = (VpnFragment) this.receiver;
        KProperty<Object>[] kCallableMarkerArr = VpnFragment.bindingPropertyRefs;
        // Once connected, offers the rate/review dialog that matches the review state.
        if (receiver.getViewModel().getState().status.state instanceof ConnectionState.ConnectedState) {
            // ActionStateMapper.toIndex is expected to give 0, 1 or 2: 0 picks the first dialog, 1
            // the second, and 2 means no dialog. Any other value throws
            // NoWhenBranchMatchedException.
            int i = ActionStateMapper.toIndex(((RateReviewManager) receiver.deviceInfo.getValue()).getState());
            if (i == 0) {
                valueOf = Integer.valueOf(R.id.action_vpnFragment_to_rateReviewFirstDialog);
            } else if (i == 1) {
                valueOf = Integer.valueOf(R.id.action_vpnFragment_to_rateReviewSecondDialog);
            } else if (i == 2) {
                valueOf = null;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            // A null id, which comes from index 2, skips navigation entirely.
            if (valueOf != null) {
                NavHostFragment.findNavController(receiver).navigate(valueOf.intValue(), null, null);
            }
        }

        return Unit.INSTANCE;
    }


    /**
     * The receiver must be a VpnFragment, since invoke casts it to that type.
     */
    public AfterChangeStatusFunction(Object receiver) {
        super(0, receiver, VpnFragment.class, "afterChangeStatusVPN", "afterChangeStatusVPN()V", 0);
    }
}
