/*
 * A no-argument function object bound to the bullets banner fragment. Invoking it makes the view
 * model proceed with the fragment's activity and the flag set to true, then returns Unit.
 */
package ui.onboarding;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.cardsbulletsbg.BannerCardsBulletsBgFragment;

import kotlin.jvm.functions.Function0;
import mf.j_2;

import w4.a0_2;

import kotlin.Unit;

public final class BannerOnboardingAction extends j_2 implements Function0 {

    public final BannerCardsBulletsBgFragment fragment;

    public BannerOnboardingAction(BannerCardsBulletsBgFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BulletsViewModel viewModel = fragment.getViewModel();
        // requireActivity throws when the fragment has no activity, instead of passing null to
        // proceed.
        FragmentActivity requireActivity = fragment.requireActivity();
        a0_2.q(requireActivity, "requireActivity()");
        viewModel.proceed(requireActivity, true);
        return Unit.INSTANCE;
    }
}
