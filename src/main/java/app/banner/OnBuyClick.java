/*
 * No-argument Kotlin function, used as a click handler, that starts a purchase through the toggler
 * fragment's view model and returns Unit.
 */
package app.banner;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.toggler.BannerTogglerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnBuyClick extends Lambda implements Function0 {
    public final BannerTogglerFragment fragment;

    public OnBuyClick(BannerTogglerFragment value) {
        super(0);
        this.fragment = value;
    }

    @Override
    public final Object invoke() {
        TogglerViewModel viewModel = this.fragment.getViewModel();
        // requireActivity throws when the fragment is not attached, so this must only run while it
        // is attached. The activity is needed to host the billing flow.
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Passing true makes buy take the premium product whatever the state's flag says.
        viewModel.buy(activity, true);
        return Unit.INSTANCE;
    }
}
