/*
 * Zero-argument callback that asks the fragment's BannerRadioViewModel to record the banner as
 * shown, then returns Unit. Unlike RadioConfirmAction, it needs no activity.
 */
package banner.radio;

import com.ixlaro.banner.onboarding.radio.BannerRadioFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RadioHideAction extends Lambda implements Function0 {
    public final BannerRadioFragment fragment;

    public RadioHideAction(BannerRadioFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BannerRadioFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = BannerRadioFragment.delegatedProperties;
        BannerRadioViewModel viewModel = fragment.getViewModel();
        viewModel.recordBannerShown();
        return Unit.INSTANCE;
    }
}
