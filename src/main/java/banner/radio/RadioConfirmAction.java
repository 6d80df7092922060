/*
 * Zero-argument callback that starts a purchase through the fragment's BannerRadioViewModel,
 * passing the host activity and true as the second argument, then returns Unit.
 */
package banner.radio;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.radio.BannerRadioFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RadioConfirmAction extends Lambda implements Function0 {
    public final BannerRadioFragment fragment;

    public RadioConfirmAction(BannerRadioFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BannerRadioFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = BannerRadioFragment.delegatedProperties;
        BannerRadioViewModel viewModel = fragment.getViewModel();
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // callback must only run while it is.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        viewModel.purchase(requireActivity, true);
        return Unit.INSTANCE;
    }
}
