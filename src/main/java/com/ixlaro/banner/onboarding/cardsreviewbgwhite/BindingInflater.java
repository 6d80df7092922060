/*
 * Builds FragmentBannerCardsReviewBgWhiteBinding from the fragment's inflated view by looking up
 * each required child in a fixed order. Before each lookup, id is set to the ID being checked, so
 * when any lookup returns null the exception names that view. Included layouts are bound with
 * their own binding classes. Some views are only checked for presence and are not kept in the
 * binding.
 */
package com.ixlaro.banner.onboarding.cardsreviewbgwhite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.banner.databinding.FragmentBannerCardsReviewBgWhiteBinding;
import app.bindings.PlanCardBinding;
import app.bindings.TitledIconBinding;
import com.ixlaro.customview.pageindicator.PageIndicatorView;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import layouts.CardBinding;

/**
 * This is the Function1 given to viewBindingFragment, and it is called with the owning fragment.
 */
public final class BindingInflater extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        // requireView throws IllegalStateException if the fragment has no view yet or its view has
        // already been destroyed.
        View view = fragment.requireView();
        // id always holds the ID currently being checked. For example, if btn_continue and
        // cv_page_indicator are found but icClean is not, control falls through with id equal to
        // R.id.icClean.
        int id = R.id.btn_continue;
        MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_continue);
        if (btnContinue != null) {
            id = R.id.cv_page_indicator;
            PageIndicatorView pageIndicator = (PageIndicatorView) ViewBindings.findChildViewById(view, R.id.cv_page_indicator);
            if (pageIndicator != null) {
                id = R.id.icClean;
                // icClean only has to exist; the binding does not keep it. The same applies to
                // ll_products, tv_clean_and_boost and tvPricePerPeriod.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.icClean) != null) {
                    id = R.id.incPrivacy;
                    View privacyView = ViewBindings.findChildViewById(view, R.id.incPrivacy);
                    if (privacyView != null) {
                        // The included view is bound with TitledIconBinding, so its internal
                        // children must also match what that binding expects.
                        TitledIconBinding privacy = TitledIconBinding.bind(privacyView);
                        id = R.id.ivClose;
                        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                        if (ivClose != null) {
                            id = R.id.ll_products;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_products) != null) {
                                id = R.id.oneProduct;
                                View oneProductView = ViewBindings.findChildViewById(view, R.id.oneProduct);
                                if (oneProductView != null) {
                                    // oneProduct and threeProduct use CardBinding.bindRow, while
                                    // twoProduct further down uses PlanCardBinding, so the middle
                                    // card has a different layout type.
                                    CardBinding oneProduct = CardBinding.bindRow(oneProductView);
                                    id = R.id.threeProduct;
                                    View threeProductView = ViewBindings.findChildViewById(view, R.id.threeProduct);
                                    if (threeProductView != null) {
                                        CardBinding threeProduct = CardBinding.bindRow(threeProductView);
                                        id = R.id.tv_clean_and_boost;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_clean_and_boost)
                                                != null) {
                                            id = R.id.tvPricePerPeriod;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvPricePerPeriod)
                                                    != null) {
                                                id = R.id.twoProduct;
                                                View twoProductView = ViewBindings.findChildViewById(view, R.id.twoProduct);
                                                if (twoProductView != null) {
                                                    PlanCardBinding twoProduct = PlanCardBinding.bind(twoProductView);
                                                    id = R.id.v_pager;
                                                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view,
                                                            R.id.v_pager);
                                                    if (pager != null) {
                                                        // The root is cast to ConstraintLayout, and the
                                                        // arguments must stay in the order of the binding's
                                                        // constructor.
                                                        return new FragmentBannerCardsReviewBgWhiteBinding(
                                                                (ConstraintLayout) view, btnContinue, pageIndicator,
                                                                privacy, ivClose, oneProduct, threeProduct, twoProduct,
                                                                pager);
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
        }
        // Reached only when some lookup returned null; the resource name of the last id assigned
        // is put into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingInflater() {
        // The 1 is the arity of this Function1.
        super(1);
    }
}
