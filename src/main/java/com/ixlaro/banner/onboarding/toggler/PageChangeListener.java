/*
 * Keeps the center caption and page indicator in step with the toggler dialog's pager, reading and
 * writing the owning fragment's flags. While the owner's isActive is false, onPageScrolled works
 * out the swipe direction from the change in index plus slide. It picks the neighbouring position
 * among four, fades the caption by slide, and switches the caption and indicator inside the
 * owner's slide windows. onPageSelected snaps both to the current item and marks the owner
 * settled.
 */
package com.ixlaro.banner.onboarding.toggler;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import bindings.BannerOnboardTogglerBinding;

import kotlin.jvm.internal.Intrinsics;

import app.banner2.PurchaseUtils;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

   public final BannerOnboardTogglerBinding binding;

   public final BannerTogglerFragment owner;

   public PageChangeListener(BannerOnboardTogglerBinding binding, BannerTogglerFragment owner) {
      super();
      this.binding = binding;
      this.owner = owner;
   }

   @Override
   public final void onPageScrolled(int index, float slide, int p) {
      BannerTogglerFragment fragment = owner;
      if (!fragment.isActive) {
         // For example, index 2 with slide 0.3 gives 2.3. If the previous offset was 2.1, the
         // swipe counts as forward.
         float offset = index + slide;
         float lastOffset = fragment.lastPageOffset;
         boolean forward;
         if (offset > lastOffset) {
            forward = true;
         } else {
            forward = false;
         }
         fragment.isForward = forward;
         // Positions are treated as 0 to 3. Going forward, 3 wraps to 0. Going backward, 0 keeps
         // the default of 3, and any other position steps down by one.
         int currentItem = PurchaseUtils.moduloFour(this.binding.vPager.getCurrentItem());
         int nextItem = 3;
         if (forward) {
            if (currentItem < 3) {
               nextItem = currentItem + 1;
            } else {
               nextItem = 0;
            }
         } else if (currentItem > 0) {
            nextItem = currentItem - 1;
         }
         this.binding.tvCenter.setAlpha(PurchaseUtils.triangleWave(slide));
         // The caption and indicator switch once the swipe reaches the middle of the page.
         boolean showForward = !fragment.isSettled && fragment.isForward && fragment.forwardTextRange.contains(Float.valueOf(slide));
         boolean showBackward = !fragment.isSettled && !fragment.isForward && fragment.backwardTextRange.contains(Float.valueOf(slide));
         if (showForward || showBackward) {
            TextView centerText = this.binding.tvCenter;
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            centerText.setText(PurchaseUtils.getFeatureName(activity, nextItem));
            this.binding.cvPageIndicator.setItemActive(nextItem);
         }
         // The offset is stored only in this branch, so scrolls made while isActive is true do not
         // update it.
         fragment.lastPageOffset = offset;
      }
      // This runs whatever isActive is. Once a swipe nears the next page, it re-enables caption
      // updates that onPageSelected blocked.
      if (slide > 0.9) {
         fragment.isSettled = false;
      }
   }

   @Override
   public final void onPageSelected(int p) {
      // The argument p is ignored. The position comes from the pager's current item, reduced the
      // same way as in onPageScrolled.
      this.binding.cvPageIndicator.setItemActive(PurchaseUtils.moduloFour(this.binding.vPager.getCurrentItem()));
      TextView centerText = this.binding.tvCenter;
      FragmentActivity activity = this.owner.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      centerText.setText(PurchaseUtils.getFeatureName(activity, PurchaseUtils.moduloFour(this.binding.vPager.getCurrentItem())));
      this.owner.isSettled = true;
   }

}
