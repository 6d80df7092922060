/*
 * One listener class covering two behaviours, chosen by the mode fixed at construction. Mode 0
 * starts a purchase on the fragment's view model with false as the second argument. Every other
 * mode replaces the view state with a copy whose first field is true. The fragment reference is
 * held for the listener's whole lifetime.
 */
package banner.radio;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.radio.BannerRadioFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class RadioConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final BannerRadioFragment fragment;

    public RadioConfirmClickListener(BannerRadioFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly; 1, -1 or any other value falls into the state-update
        // branch.
        switch (this.mode) {
            case 0: {
                final BannerRadioFragment this$0 = this.fragment;
                final KProperty<Object>[] delegatedProperties = BannerRadioFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final BannerRadioViewModel viewModel = this$0.getViewModel();
                final FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The purchase needs an attached fragment, because requireActivity throws
                // otherwise. Note the false here, whereas RadioConfirmAction passes true.
                viewModel.purchase(requireActivity, false);
                break;
            }
            default: {
                final BannerRadioFragment this$0 = this.fragment;
                final KProperty<Object>[] delegatedProperties = BannerRadioFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final BannerRadioViewModel viewModel = this$0.getViewModel();
                // copies the current state with only its first field replaced
                viewModel.setViewState(BannerRadioViewModel.ViewState.copy$default(viewModel.viewState, true, null, null, 6));
            }
        }
    }
}
