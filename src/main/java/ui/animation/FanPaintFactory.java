/*
 * A no-argument factory that builds the fill Paint for an AnimFanView, with a shader from the
 * view's createGradient using the scanning centre colour.
 */
package ui.animation;

import android.graphics.Paint;

import com.ixlaro.customview.animfanview.AnimFanView;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function0;

import mf.j_2;

public final class FanPaintFactory extends j_2 implements Function0
{
    public final AnimFanView fanView;

    public FanPaintFactory(AnimFanView fanView)
    {
        super(0);
        this.fanView = fanView;
    }

    public final Object invoke()
    {
        Paint paint = new Paint();
        AnimFanView view = this.fanView;
        int initialState = AnimFanView.INITIAL_STATE;
        // A new Paint and gradient are made on each invoke, so a caller that wants to reuse them
        // must hold on to the result.
        paint.setShader(view.createGradient(R.color.gradient_center_scanning));
        paint.setStyle(android.graphics.Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }
}
