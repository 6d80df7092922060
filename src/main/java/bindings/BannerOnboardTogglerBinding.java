/*
 * Holds the views of the onboarding toggler paywall: the continue button, the free-trial frame and
 * switch, a page indicator with a ViewPager2, the close icon and two text views. getTvOffer,
 * getTbCheckout and getViewPager return tvPriceB, checkBtnEnableFree and vPager unchanged.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.checkablesettingview.CheckableSettingView;
import com.ixlaro.customview.pageindicator.PageIndicatorView;

/**
 * Binding of fragment_banner_onboard_toggler.
 */
public final class BannerOnboardTogglerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnContinue;
    /**
     * btnEnableFree is a FrameLayout while checkBtnEnableFree is the CheckableSettingView;
     * getTbCheckout returns the latter, not the frame.
     */
    public final FrameLayout btnEnableFree;
    public final CheckableSettingView checkBtnEnableFree;
    public final PageIndicatorView cvPageIndicator;
    public final ImageView ivClose;
    public final TextView tvCenter;
    public final TextView tvPriceB;
    public final ViewPager2 vPager;

    public BannerOnboardTogglerBinding(ConstraintLayout rootView, MaterialButton btnContinue, FrameLayout btnEnableFree, CheckableSettingView checkBtnEnableFree, PageIndicatorView cvPageIndicator, ImageView ivClose, TextView tvCenter, TextView tvPriceB, ViewPager2 vPager) {
        // Every view, root included, is passed in; nothing is inflated or looked up here.
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnEnableFree = btnEnableFree;
        this.checkBtnEnableFree = checkBtnEnableFree;
        this.cvPageIndicator = cvPageIndicator;
        this.ivClose = ivClose;
        this.tvCenter = tvCenter;
        this.tvPriceB = tvPriceB;
        this.vPager = vPager;
    }

    // The offer text and the trial switch under the names the toggler's render case reads.
    public TextView getTvOffer() {
        return tvPriceB;
    }

    public CheckableSettingView getTbCheckout() {
        return checkBtnEnableFree;
    }

    public ViewPager2 getViewPager() {
        return vPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
