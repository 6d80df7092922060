/*
 * Creates the toggler dialog's view binding from a fragment's view. It looks up each required
 * child by ID in a fixed order and stops at the first one that is missing. BannerTogglerFragment
 * passes an instance to Scope.viewBinding as the factory behind its binding property.
 */
package com.ixlaro.banner.onboarding.toggler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.checkablesettingview.CheckableSettingView;
import com.ixlaro.customview.pageindicator.PageIndicatorView;

import bindings.BannerOnboardTogglerBinding;

import extensions.Scope;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class BindingFactory extends Lambda implements Function1 {

   @Override
   public final Object invoke(Object obj) {
      Fragment fragment = (Fragment) obj;
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // requireView throws if the fragment has no view yet, so this may only run after the view is
      // created.
      View view = fragment.requireView();
      // id always holds the ID that was just looked up. When a lookup returns null, the nested ifs
      // fall through with id still set to it, so the error names the first missing view. For
      // example, if btn_continue exists but btn_enable_free does not, the message names
      // btn_enable_free.
      int id = R.id.btn_continue;
      MaterialButton btnContinue = (MaterialButton)Scope.findChildViewById(view, id);
      if (btnContinue != null) {
         id = R.id.btn_enable_free;
         FrameLayout btnEnableFree = (FrameLayout)Scope.findChildViewById(view, id);
         if (btnEnableFree != null) {
            id = R.id.check_btn_enable_free;
            CheckableSettingView checkBtnEnableFree = (CheckableSettingView)Scope.findChildViewById(view, id);
            if (checkBtnEnableFree != null) {
               id = R.id.cv_page_indicator;
               PageIndicatorView cvPageIndicator = (PageIndicatorView)Scope.findChildViewById(view, id);
               if (cvPageIndicator != null) {
                  id = R.id.gl_center;
                  // gl_center, tv_auto_renewable, tv_clean_and_boost and
                  // tv_text_of_btn_enable_free must be present, but they are not stored in the
                  // binding.
                  if ((Guideline)Scope.findChildViewById(view, id) != null) {
                     id = R.id.ivClose;
                     ImageView ivClose = (ImageView)Scope.findChildViewById(view, id);
                     if (ivClose != null) {
                        id = R.id.tv_auto_renewable;
                        if ((TextView)Scope.findChildViewById(view, id) != null) {
                           id = R.id.tv_center;
                           TextView tvCenter = (TextView)Scope.findChildViewById(view, id);
                           if (tvCenter != null) {
                              id = R.id.tv_clean_and_boost;
                              if ((TextView)Scope.findChildViewById(view, id) != null) {
                                 id = R.id.tv_price_b;
                                 TextView tvPriceB = (TextView)Scope.findChildViewById(view, id);
                                 if (tvPriceB != null) {
                                    id = R.id.tv_text_of_btn_enable_free;
                                    if ((TextView)Scope.findChildViewById(view, id) != null) {
                                       id = R.id.v_pager;
                                       ViewPager2 vPager = (ViewPager2)Scope.findChildViewById(view, id);
                                       if (vPager != null) {
                                          // The root view is cast to ConstraintLayout, so a layout
                                          // with a different root type throws ClassCastException.
                                          return new BannerOnboardTogglerBinding((ConstraintLayout)view, btnContinue, btnEnableFree, checkBtnEnableFree, cvPageIndicator, ivClose, tvCenter, tvPriceB, vPager);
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

      String resourceName = view.getResources().getResourceName(id);
      // A missing view surfaces as a NullPointerException that carries the resource name of the
      // missing ID.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public BindingFactory() {
      super(1);
   }

}
