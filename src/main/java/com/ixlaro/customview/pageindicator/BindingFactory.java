/*
 * Builds the binding for a PageIndicatorView the first time its lazy value is read. It inflates
 * the indicator layout, attaches it to that view, then looks up three guidelines and four
 * indicator text views in turn. The first missing child stops the chain and raises an exception
 * naming its resource; otherwise the four text views are wrapped in a StatsBinding.
 */
package com.ixlaro.customview.pageindicator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Lambda;

import layouts.StatsBinding;

public final class BindingFactory extends Lambda implements Function0 {
    public final Context context;
    public final PageIndicatorView parent;

    public BindingFactory(Context context, PageIndicatorView parent) {
        super(0);
        this.context = context;
        this.parent = parent;
    }

    @Override
    public final Object invoke() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ViewGroup group = this.parent;
        // The parent is passed only for its layout params, with attachToRoot false, so the view is
        // added exactly once, by the addView call on the next line.
        View view = inflater.inflate(R.layout.page_indicator_view, group, false);
        group.addView(view);
        // the inflated root has to be a ConstraintLayout
        ConstraintLayout root = (ConstraintLayout) view;
        // id always holds the child currently being looked up, so a failed lookup reports that
        // child. The guidelines are only checked for presence and are not put into the binding.
        int id = R.id.gl_25;
        if(((Guideline)ViewBindings.findChildViewById(view, R.id.gl_25)) != null) {
            id = R.id.gl_50;
            if(((Guideline)ViewBindings.findChildViewById(view, R.id.gl_50)) != null) {
                id = R.id.gl_75;
                if(((Guideline)ViewBindings.findChildViewById(view, R.id.gl_75)) != null) {
                    id = R.id.tv_indicator_four;
                    TextView four = (TextView)ViewBindings.findChildViewById(view, R.id.tv_indicator_four);
                    if(four != null) {
                        id = R.id.tv_indicator_one;
                        TextView one = (TextView)ViewBindings.findChildViewById(view, R.id.tv_indicator_one);
                        if(one != null) {
                            id = R.id.tv_indicator_three;
                            TextView three = (TextView)ViewBindings.findChildViewById(view, R.id.tv_indicator_three);
                            if(three != null) {
                                id = R.id.tv_indicator_two;
                                TextView two = (TextView)ViewBindings.findChildViewById(view, R.id.tv_indicator_two);
                                if(two != null) {
                                    // The constructor takes the views in the order four, one,
                                    // three, two, not in numeric order.
                                    return new StatsBinding(four, one, three, two);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
