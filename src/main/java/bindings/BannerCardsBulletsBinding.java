/*
 * Holds the views of the cards-with-bullets paywall: the continue and close buttons, three
 * included product cards, the privacy block and a ViewPager2. The getters only hand back fields
 * under role names, so getCardTrial and incCenter reach the same card.
 */
package bindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.bindings.OnboardingPageBinding;
import app.bindings.ProductBinding;

/**
 * Binding of fragment_banner_cards_bullets.
 */
public final class BannerCardsBulletsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnContinue;
    /**
     * The three cards share ProductBinding, so the same code can fill any of them.
     */
    public final ProductBinding incCenter;
    public final ProductBinding incLeft;
    public final OnboardingPageBinding incPrivacy;
    public final ProductBinding incRight;
    public final ImageView ivClose;
    public final ViewPager2 vPager;

    /**
     * Returns vPager itself; the pager is not created or set up here.
     */
    public ViewPager2 getViewPager() {
        return vPager;
    }

    public BannerCardsBulletsBinding(ConstraintLayout rootView, MaterialButton btnContinue, ProductBinding incCenter, ProductBinding incLeft, OnboardingPageBinding incPrivacy, ProductBinding incRight, ImageView ivClose, ViewPager2 vPager) {
        // All views, the root included, are passed in ready-made; the binding inflates and looks
        // up nothing.
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.incCenter = incCenter;
        this.incLeft = incLeft;
        this.incPrivacy = incPrivacy;
        this.incRight = incRight;
        this.ivClose = ivClose;
        this.vPager = vPager;
    }

    // The cards by the plan each offers: start (left), trial (center), lifetime (right).
    public ProductBinding getCardStart() {
        return incLeft;
    }

    public ProductBinding getCardTrial() {
        return incCenter;
    }

    public ProductBinding getCardLifetime() {
        return incRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
