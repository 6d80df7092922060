/*
 * Shows four indicator dots and marks one of them active. The active dot gets the active drawable
 * and, when highlighting is on, a taller height; the other dots get the passive drawable. The
 * child views come from a lazily built binding, which is first read, and so inflated, by the
 * updateIndicators call at the end of the constructor. XML attributes set the drawables, the
 * highlight flag and the starting position. setItemActive later reapplies the same logic with an
 * explicit position that overrides the XML one.
 */
package com.ixlaro.customview.pageindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Lazy;

import compat.ThemeResources;

import fast.safe.guard.vpn.R;

import shared.LazyUtils;

import layouts.StatsBinding;

public final class PageIndicatorView extends FrameLayout {
    public final int activeDrawable;
    public final int passiveDrawable;
    public boolean highlightActive;
    public final AttributeSet attrs;
    /**
     * Holds a BindingFactory, whose inflation and view lookups run on the first getBinding call.
     */
    public final Lazy bindingLazy;

    public PageIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.attrs = attributeSet;

        this.bindingLazy = (Lazy) LazyUtils.lazy(new BindingFactory(context, this));
        // Set before the attributes are read; the read below uses the same true default when the
        // attribute is absent.
        this.highlightActive = true;
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.PageIndicatorView);
        try {
            // The styleable indices used here are 3 for the highlight flag, 0 for the active
            // drawable and 1 for the passive drawable; index 2, the starting position, is read in
            // updateIndicators.
            this.highlightActive = array.getBoolean(3, true);
            this.activeDrawable = array.getResourceId(0, R.drawable.cv_indicator_act);
            this.passiveDrawable = array.getResourceId(1, R.drawable.cv_indicator_ps);
        }
        finally {
            // recycle runs in finally so the TypedArray is released even if a read throws.
            array.recycle();
        }
        // Passing a null position makes updateIndicators take the XML attribute, which defaults to
        // 0, the first dot.
        this.updateIndicators(attributeSet, null);
    }

    private final StatsBinding getBinding() {
        return (StatsBinding) this.bindingLazy.getValue();
    }

    public final void updateIndicators(AttributeSet attributeSet, Integer position) {
        TypedArray array = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.PageIndicatorView);
        try {
            StatsBinding binding = this.getBinding();
            // A null position falls back to the XML value before any unboxing. Position 0 makes
            // the first dot active and 3 the fourth. Any other value, such as 4 or -1, matches no
            // branch and leaves every dot as it was, although the binding is still created.
            int index = position == null ? array.getInteger(2, 0) : ((int)position);
            if(index != 0) {
                switch(index) {
                    case 1: {
                        TextView two = binding.tvIndicatorTwo;
                        this.setActiveAttributes(two);
                        TextView[] passive = new TextView[3];
                        TextView one = binding.tvIndicatorOne;
                        passive[0] = one;
                        TextView three = binding.tvIndicatorThree;
                        passive[1] = three;
                        TextView four = binding.tvIndicatorFour;
                        passive[2] = four;
                        this.setPassiveAttributes(passive);
                        break;
                    }
                    case 2: {
                        TextView three = binding.tvIndicatorThree;
                        this.setActiveAttributes(three);
                        TextView[] passive = new TextView[3];
                        TextView one = binding.tvIndicatorOne;
                        passive[0] = one;
                        TextView two = binding.tvIndicatorTwo;
                        passive[1] = two;
                        TextView four = binding.tvIndicatorFour;
                        passive[2] = four;
                        this.setPassiveAttributes(passive);
                        break;
                    }
                    case 3: {
                        TextView four = binding.tvIndicatorFour;
                        this.setActiveAttributes(four);
                        TextView[] passive = new TextView[3];
                        TextView one = binding.tvIndicatorOne;
                        passive[0] = one;
                        TextView two = binding.tvIndicatorTwo;
                        passive[1] = two;
                        TextView three = binding.tvIndicatorThree;
                        passive[2] = three;
                        this.setPassiveAttributes(passive);
                        break;
                    }
                }
            }
            else {
                TextView one = binding.tvIndicatorOne;
                this.setActiveAttributes(one);
                TextView[] passive = new TextView[3];
                TextView two = binding.tvIndicatorTwo;
                passive[0] = two;
                TextView three = binding.tvIndicatorThree;
                passive[1] = three;
                TextView four = binding.tvIndicatorFour;
                passive[2] = four;
                this.setPassiveAttributes(passive);
            }
        }
        finally {
            array.recycle();
        }
    }

    private final void setActiveAttributes(TextView view) {
        Context context = view.getContext();
        // read only so that the resources class gets initialised
        Object lock = ThemeResources.lock;
        view.setBackground(ThemeResources.Drawables.getDrawable(context, this.activeDrawable));
        // LayoutParams height is in raw pixels. The active dot is 20 px with highlighting on, and
        // 15 px, the same as a passive dot, with it off.
        view.getLayoutParams().height = this.highlightActive ? 20 : 15;
        view.requestLayout();
    }

    public final void setItemActive(Integer position) {
        // The attribute set kept from construction is read again, but a non-null position takes
        // precedence over its XML value.
        this.updateIndicators(this.attrs, position);
    }

    /**
     * Gives every view passed in the passive drawable and a fixed 15-pixel height.
     */
    private final void setPassiveAttributes(TextView... views) {
        for(int i = 0; i < views.length; ++i) {
            View view = views[i];
            Context context = view.getContext();
            // read only so that the resources class gets initialised
            Object lock = ThemeResources.lock;
            view.setBackground(ThemeResources.Drawables.getDrawable(context, this.passiveDrawable));
            view.getLayoutParams().height = 15;
        }
    }
}
