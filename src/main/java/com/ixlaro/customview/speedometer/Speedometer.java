/*
 * Wraps a speedometer layout that holds an info label, a readout label and a ScaleOfSpeedometer
 * dial. It styles the readout size and the info text from XML. Value updates go straight to the
 * dial or to the labels.
 */
package com.ixlaro.customview.speedometer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fast.safe.guard.vpn.R;

public final class Speedometer extends FrameLayout {
    public TextView infoText;
    public TextView readoutText;
    public ScaleOfSpeedometer scale;

    public Speedometer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With this as the root, inflate attaches the layout and returns this, so the lookups on
        // view and on this search the same tree.
        View view = View.inflate(this.getContext(), R.layout.speedometer_layout, this);
        View infoView = this.findViewById(R.id.tv_text_into);
        this.infoText = (TextView)infoView;
        View readoutView = this.findViewById(R.id.tv_readout);
        this.readoutText = (TextView)readoutView;
        View scaleView = view.findViewById(R.id.scale_speedometer);
        this.scale = (ScaleOfSpeedometer)scaleView;
        TypedArray array = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.Speedometer, 0, 0);
        try {
            // getDimension already returns pixels, hence the PX unit. The fallback converts 64 sp
            // using the scaled density, giving 192 px at a scaled density of 3.
            this.readoutText.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 64.0f, this.getResources().getDisplayMetrics())));
            this.infoText.setText(array.getString(0));
        }
        finally {
            array.recycle();
        }
    }

    /**
     * Each of these passes its argument to the dial unchanged, so they throw if the layout had no
     * scale_speedometer view.
     */
    public final void setDefault(float f) {
        this.scale.setDefault(f);
    }

    public final void setProgress(float f) {
        this.scale.setProgress(f);
    }

    public final void setProgressWithAnimation(float f) {
        this.scale.setProgressWithAnimation(f);
    }

    public final void setTReadoutData(String text) {
        this.readoutText.setText(text);
    }

    public final void setTextInfo(String text) {
        this.infoText.setText(text);
    }
}
