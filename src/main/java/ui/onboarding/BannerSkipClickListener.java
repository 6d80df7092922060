/*
 * Click handler for the bullets banner fragment. Kind 0 tells the view model to skip, and any
 * other kind shows the privacy policy through PurchaseUtils.
 */
package ui.onboarding;

import android.view.View;

import com.ixlaro.banner.onboarding.cardsbulletsbg.BannerCardsBulletsBgFragment;

import w4.a0_2;

import app.banner2.PurchaseUtils;

public final class BannerSkipClickListener implements android.view.View.OnClickListener {

    /**
     * Only 0 selects skip; every other value goes to the privacy policy branch.
     */
    public final int kind;

    public final BannerCardsBulletsBgFragment fragment;

    public BannerSkipClickListener(BannerCardsBulletsBgFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                a0_2.r(fragment, "this$0");
                fragment.getViewModel().skip();
                return;
            default:
                a0_2.r(fragment, "this$0");
                // getActivity is passed as is, so it can be null while the fragment is detached.
                PurchaseUtils.showPrivacyPolicy(fragment.getActivity());
                return;
        }
    }
}
