/*
 * A settings row that inflates its layout into itself, binds an icon, a title and a value text,
 * and fills them from XML attributes. setValue later replaces only the value text. The constructor
 * throws if any of the three children is missing, naming the first one not found.
 */
package com.ixlaro.customview.settingrowview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.OnboardingPageBinding;

import fast.safe.guard.vpn.R;

import androidx.viewbinding.ViewBindings;

public final class SettingRowView extends ConstraintLayout {
    public final OnboardingPageBinding binding;

    public SettingRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attaching to this makes the row the parent of the layout, so the lookups below search
        // the inflated children directly.
        LayoutInflater.from(context).inflate(R.layout.view_setting_row, this);
        // id tracks the child currently being looked up, so the error message names the one that
        // failed.
        int id = com.selnodex.R.id.icon;
        ImageView icon = (ImageView)ViewBindings.findChildViewById(this, com.selnodex.R.id.icon);
        if(icon != null) {
            id = com.selnodex.R.id.title;
            TextView title = (TextView)ViewBindings.findChildViewById(this, com.selnodex.R.id.title);
            if(title != null) {
                id = R.id.value;
                TextView value = (TextView)ViewBindings.findChildViewById(this, R.id.value);
                if(value != null) {
                    this.binding = new OnboardingPageBinding(this, icon, title, value);
                    TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.SettingRowView);
                    // The styleable indices are 2 for the title, 0 for the value and 1 for the
                    // icon. An unset drawable yields null, which clears the icon.
                    title.setText(array.getString(2));
                    value.setText(array.getString(0));
                    icon.setImageDrawable(array.getDrawable(1));
                    array.recycle();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + this.getResources().getResourceName(id));
    }

    public final void setValue(String value) {
        this.binding.value.setText(value);
    }
}
