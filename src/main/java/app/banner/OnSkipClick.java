/*
 * No-argument click handler that runs the view model's close flow, which logs the closed screen,
 * bumps the launch count and emits the success event.
 */
package app.banner;

import com.ixlaro.banner.onboarding.toggler.BannerTogglerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnSkipClick extends Lambda implements Function0 {
    public final BannerTogglerFragment fragment;

    public OnSkipClick(BannerTogglerFragment value) {
        super(0);
        this.fragment = value;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onPremiumActivated();
        return Unit.INSTANCE;
    }
}
