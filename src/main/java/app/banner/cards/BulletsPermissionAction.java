/*
 * Wraps a purchase request as a no-argument Kotlin function. When invoked, it asks the bullets
 * fragment's view model to buy, passing the host activity and a true flag.
 */
package app.banner.cards;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.bullets.BannerCardsBulletsFragment;

import kotlin.jvm.functions.Function0;
import mf.j_2;

import w4.a0_2;

import kotlin.Unit;

public final class BulletsPermissionAction extends j_2 implements Function0 {
    public final BannerCardsBulletsFragment fragment;

    public BulletsPermissionAction(BannerCardsBulletsFragment bannerCardsBulletsFragment) {
        super(0);
        this.fragment = bannerCardsBulletsFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.KProperty<Object>[] delegatedProperties = BannerCardsBulletsFragment.$$delegatedProperties;
        BannerCardsBulletsViewModel viewModel = this.fragment.getViewModel();
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while the fragment has an activity.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        a0_2.q(requireActivity, "requireActivity()");
        viewModel.buy(requireActivity, true);
        return Unit.INSTANCE;
    }
}
