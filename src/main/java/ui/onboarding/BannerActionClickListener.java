/*
 * Click handler for the bullets banner fragment, with the action chosen by kind. Kind 0 updates
 * the view model state and proceeds with the host activity. Any other kind shows the privacy
 * policy through PurchaseUtils.
 */
package ui.onboarding;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.cardsbulletsbg.BannerCardsBulletsBgFragment;

import w4.a0_2;

import app.banner2.PurchaseUtils;

public final class BannerActionClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final BannerCardsBulletsBgFragment fragment;

    public BannerActionClickListener(BannerCardsBulletsBgFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                a0_2.r(fragment, "this$0");
                BulletsViewModel viewModel = fragment.getViewModel();
                // requireActivity throws if the fragment has no activity, so kind 0 needs an
                // attached fragment.
                FragmentActivity requireActivity = fragment.requireActivity();
                a0_2.q(requireActivity, "requireActivity()");
                // The state is replaced with a copy carrying the value 2 before proceed is called.
                viewModel.setState(BulletsViewModel.State.copy$default(viewModel.state, null, null, null, 2, 7));
                // Passes false here, while BannerOnboardingAction calls the same proceed with
                // true.
                viewModel.proceed(requireActivity, false);
                return;
            default:
                a0_2.r(fragment, "this$0");
                // Unlike kind 0, the activity here comes from getActivity and is not required to
                // be present.
                PurchaseUtils.showPrivacyPolicy(fragment.getActivity());
                return;
        }
    }
}
