/*
 * A three-step indicator that inflates a layout with three TextViews and two guidelines, binds
 * them, and highlights one step. The highlighted index comes either from the view's XML attribute
 * or from setItemActive. Both routes go through applyIndicatorState, which re-reads the
 * AttributeSet saved at construction. The active step gets the cv_indicator_act background and
 * height 20, and the other two get cv_indicator_ps and height 15.
 */
package com.ixlaro.customview.threepageindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import layouts.ProgressRowBinding;

import compat.DrawableHelper;

import fast.safe.guard.vpn.R;

import androidx.viewbinding.ViewBindings;

/**
 * Custom view that shows indicator that exist only 3 steps
 */
public final class ThreePageIndicator extends FrameLayout {
	/**
	 * Kept so that setItemActive can call applyIndicatorState with the same AttributeSet the
	 * constructor received.
	 */
	public final AttributeSet attributes;
	public final ProgressRowBinding binding;
	
	public ThreePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		attributes = attrs;
		
		// Inflated with attachToRoot false and then added by hand, so root is the layout's own
		// root view rather than this FrameLayout, and the ConstraintLayout cast below depends on
		// that.
		View root = LayoutInflater.from(context).inflate(R.layout.three_page_indicator_view, this, false);
		this.addView(root);
		ConstraintLayout rootLayout = (ConstraintLayout) root;
		// i holds the ID being looked up at each step. When a lookup returns null, control falls
		// out of the nested ifs and the exception below names that ID. For example, a missing
		// tv_indicator_three is reported even though tv_indicator_one was found.
		int i = R.id.gl_33;
		Guideline guideline33 = (Guideline) ViewBindings.findChildViewById(root, R.id.gl_33);
		if (guideline33 != null) {
			i = R.id.gl_67;
			Guideline guideline67 = (Guideline) ViewBindings.findChildViewById(root, R.id.gl_67);
			if (guideline67 != null) {
				i = R.id.tv_indicator_one;
				TextView tvIndicatorOne = (TextView) ViewBindings.findChildViewById(root, R.id.tv_indicator_one);
				if (tvIndicatorOne != null) {
					i = R.id.tv_indicator_three;
					TextView tvIndicatorThree = (TextView) ViewBindings.findChildViewById(root, R.id.tv_indicator_three);
					if (tvIndicatorThree != null) {
						i = R.id.tv_indicator_two;
						TextView tvIndicatorTwo = (TextView) ViewBindings.findChildViewById(root, R.id.tv_indicator_two);
						if (tvIndicatorTwo != null) {
							ProgressRowBinding binding = new ProgressRowBinding(rootLayout, rootLayout, guideline33, guideline67, tvIndicatorOne, tvIndicatorThree, tvIndicatorTwo);
							this.binding = binding;
							
							// This is called only after binding is assigned, because
							// applyIndicatorState reads it. Passing null means the step is taken
							// from the XML attribute.
							applyIndicatorState(attrs, null);
							return;
						}
					}
				}
			}
		}

		String resourceName = root.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	
	/**
	 * Set selected view state of indicator
	 */
	private void setActiveAttributes(TextView activeView) {
		Object lock = DrawableHelper.lock;
		Drawable drawable = DrawableHelper.Resolver.getDrawable(activeView.getContext(), R.drawable.cv_indicator_act);
		activeView.setBackground(drawable);
		ViewGroup.LayoutParams lp = activeView.getLayoutParams();
		// Layout param heights are in pixels, and requestLayout makes the view be measured again
		// with the new height.
		lp.height = 20;
		activeView.requestLayout();
	}
	
	/**
	 * Set unselected view state of indicators
	 */
	private void setPassiveAttributes(TextView ...passiveViews) {
		for(TextView passiveView : passiveViews) {
			Object lock = DrawableHelper.lock;
			Drawable drawable = DrawableHelper.Resolver.getDrawable(passiveView.getContext(), R.drawable.cv_indicator_ps);
			passiveView.setBackground(drawable);
			passiveView.getLayoutParams().height = 15;
		}
	}
	
	public final void applyIndicatorState(AttributeSet attrs, Integer indicator) {
		TypedArray typedArray  =  getContext().obtainStyledAttributes(attrs, R.styleable.ThreePageIndicator);
		try {
			ProgressRowBinding binding = this.binding;
			// An explicit index wins over attribute 0, which defaults to 0. For example,
			// setItemActive(2) highlights tv_indicator_three whatever the XML says. Values outside
			// 0 to 2 match no case and leave all three views as they were.
			int index = indicator!=null?indicator:typedArray.getInteger(0, 0);
			switch (index) {
				case 0:
					TextView[] tvPsViewsArr = new TextView[]{(TextView) binding.tvIndicatorTwo, binding.tvIndicatorThree};
					setActiveAttributes(binding.tvIndicatorOne);
					setPassiveAttributes(tvPsViewsArr);
					break;
				case 1:
					setActiveAttributes((TextView) binding.tvIndicatorTwo);
					tvPsViewsArr = new TextView[]{binding.tvIndicatorOne, binding.tvIndicatorThree};
					setPassiveAttributes(tvPsViewsArr);
					break;
				case 2:
					setActiveAttributes(binding.tvIndicatorThree);
					tvPsViewsArr = new TextView[]{binding.tvIndicatorOne, (TextView) binding.tvIndicatorTwo};
					setPassiveAttributes(tvPsViewsArr);
					break;
			}
		}finally{
			typedArray.recycle();
		}
	}
	
	public final void setItemActive(Integer index) {
		applyIndicatorState(attributes, index);
	}
	
}
