/*
 * Adapts the bullets fragment's dismiss step into a no-argument Kotlin function, so code expecting
 * a Function0 can close the banner through the fragment's view model.
 */
package app.banner.cards;

import com.ixlaro.banner.onboarding.bullets.BannerCardsBulletsFragment;

import kotlin.jvm.functions.Function0;
import mf.j_2;

import kotlin.Unit;

public final class BulletsFinishAction extends j_2 implements Function0 {
    public final BannerCardsBulletsFragment fragment;

    public BulletsFinishAction(BannerCardsBulletsFragment bannerCardsBulletsFragment) {
        super(0);
        this.fragment = bannerCardsBulletsFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.KProperty<Object>[] delegatedProperties = BannerCardsBulletsFragment.$$delegatedProperties;
        this.fragment.getViewModel().dismiss();
        // Returning Unit meets the Function0 contract; the result carries no data.
        return Unit.INSTANCE;
    }
}
