/*
 * A no-argument function object bound to the bullets banner fragment. Invoking it asks the
 * fragment's view model to dismiss and returns Unit.
 */
package ui.onboarding;

import com.ixlaro.banner.onboarding.cardsbulletsbg.BannerCardsBulletsBgFragment;

import kotlin.jvm.functions.Function0;
import mf.j_2;

import kotlin.Unit;

public final class BannerDismissAction extends j_2 implements Function0 {

    public final BannerCardsBulletsBgFragment fragment;

    public BannerDismissAction(BannerCardsBulletsBgFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.getViewModel().dismiss();
        return Unit.INSTANCE;
    }
}
