/*
 * Click handler for the limited-offer buy button that asks the fragment's view model to start a
 * purchase from the fragment's activity.
 */
package app.alvano;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.limited.AlvaNoFragment;

import kotlin.reflect.KProperty;

import w4.a0_2;

public final class BuyClickListener implements View.OnClickListener {
    /**
     * Selects a switch branch, but both branches do the same thing, so any value starts a
     * purchase.
     */
    public final int kind;
    public final AlvaNoFragment fragment;

    public BuyClickListener(AlvaNoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                AlvaNoFragment alvaNoFragment = fragment;
                KProperty<Object>[] kPropertyArr = AlvaNoFragment.delegatedProperties;
                a0_2.r(alvaNoFragment, "this$0");
                AlvaNoViewModel viewModel = alvaNoFragment.getViewModel();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so a click after detaching fails before billing is reached.
                FragmentActivity requireActivity = alvaNoFragment.requireActivity();
                a0_2.q(requireActivity, "requireActivity()");
                viewModel.purchase(requireActivity);
                return;
            default:
                AlvaNoFragment alvaNoFragment2 = fragment;
                KProperty<Object>[] kPropertyArr2 = AlvaNoFragment.delegatedProperties;
                a0_2.r(alvaNoFragment2, "this$0");
                AlvaNoViewModel viewModel2 = alvaNoFragment2.getViewModel();
                FragmentActivity requireActivity2 = alvaNoFragment2.requireActivity();
                a0_2.q(requireActivity2, "requireActivity()");
                viewModel2.purchase(requireActivity2);
        }
    }
}
