/*
 * Builds FragmentBannerCardsReviewsBinding from the fragment's inflated view by checking each
 * required child in a fixed order. Before each lookup, id is set to the ID being checked, so the
 * first missing view is named in the exception. Three included product layouts are bound with
 * ProductBinding, and the privacy include is bound with OnboardingPageBinding. items_container,
 * iv_banner_center and tv_clean_and_boost only have to exist.
 */
package com.ixlaro.banner.onboarding.cardsreviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.banner.databinding.FragmentBannerCardsReviewsBinding;
import app.bindings.OnboardingPageBinding;
import app.bindings.ProductBinding;
import com.ixlaro.customview.pageindicator.PageIndicatorView;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * This is the Function1 given to viewBindingFragment, and it is called with the owning fragment.
 */
public final class BindingInflater extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        // Throws IllegalStateException if the fragment has no view.
        View view = fragment.requireView();
        // id tracks the current lookup. For example, if incCenter is missing, control falls
        // through with id equal to R.id.incCenter.
        int id = R.id.btn_continue;
        MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_continue);
        if (btnContinue != null) {
            id = R.id.cv_page_indicator;
            PageIndicatorView pageIndicator = (PageIndicatorView) ViewBindings.findChildViewById(view, R.id.cv_page_indicator);
            if (pageIndicator != null) {
                id = R.id.incCenter;
                View centerView = ViewBindings.findChildViewById(view, R.id.incCenter);
                if (centerView != null) {
                    // Each include is bound as soon as it is found, so an include whose inner
                    // layout does not match fails here, before the later checks run.
                    ProductBinding incCenter = ProductBinding.bind(centerView);
                    id = R.id.incLeft;
                    View leftView = ViewBindings.findChildViewById(view, R.id.incLeft);
                    if (leftView != null) {
                        ProductBinding incLeft = ProductBinding.bind(leftView);
                        id = R.id.incPrivacy;
                        View privacyView = ViewBindings.findChildViewById(view, R.id.incPrivacy);
                        if (privacyView != null) {
                            OnboardingPageBinding incPrivacy = OnboardingPageBinding.bind(privacyView);
                            id = R.id.incRight;
                            View rightView = ViewBindings.findChildViewById(view, R.id.incRight);
                            if (rightView != null) {
                                ProductBinding incRight = ProductBinding.bind(rightView);
                                id = R.id.items_container;
                                // Checked for presence only and not kept in the binding.
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.items_container) != null) {
                                    id = R.id.iv_banner_center;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_banner_center) != null) {
                                        id = R.id.ivClose;
                                        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                                        if (ivClose != null) {
                                            id = R.id.tv_clean_and_boost;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.tv_clean_and_boost) != null) {
                                                id = R.id.v_pager;
                                                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view,
                                                        R.id.v_pager);
                                                if (pager != null) {
                                                    // The root must be a ConstraintLayout, and the
                                                    // arguments must follow the binding constructor's
                                                    // order.
                                                    return new FragmentBannerCardsReviewsBinding((ConstraintLayout) view,
                                                            btnContinue, pageIndicator, incCenter, incLeft, incPrivacy,
                                                            incRight, ivClose, pager);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the resource name of the last id assigned
        // is put into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingInflater() {
        // The 1 is the arity of this Function1.
        super(1);
    }
}
