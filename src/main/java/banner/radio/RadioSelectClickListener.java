/*
 * Click listener whose behaviour is fixed by the mode given at construction. In mode 0, it posts
 * IdleEvent to the view model's events holder when remote config reports enabled; otherwise it
 * records the banner as shown. Every other mode sets the view state's first field to false, the
 * counterpart of RadioConfirmClickListener setting it to true.
 */
package banner.radio;

import android.view.View;

import com.ixlaro.banner.onboarding.radio.BannerRadioFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class RadioSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final BannerRadioFragment fragment;

    public RadioSelectClickListener(BannerRadioFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                final BannerRadioFragment this$0 = this.fragment;
                final KProperty<Object>[] delegatedProperties = BannerRadioFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final BannerRadioViewModel viewModel = this$0.getViewModel();
                // The remote flag is read at click time, so a change after the listener was
                // created takes effect on the next click.
                if (viewModel.remoteConfig.isEnabled()) {
                    viewModel.events.setValue(BannerRadioViewModel.ViewEvent.IdleEvent.INSTANCE);
                } else {
                    viewModel.recordBannerShown();
                }
                break;
            }
            default: {
                final BannerRadioFragment this$0 = this.fragment;
                final KProperty<Object>[] delegatedProperties = BannerRadioFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final BannerRadioViewModel viewModel = this$0.getViewModel();
                // copies the current state with only its first field replaced
                viewModel.setViewState(BannerRadioViewModel.ViewState.copy$default(viewModel.viewState, false, null, null, 6));
            }
        }
    }
}
