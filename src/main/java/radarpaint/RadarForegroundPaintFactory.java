package radarpaint;

import android.graphics.Paint;

import com.ixlaro.customview.animradarviewjunk.AnimRadarViewJunk;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily builds the paint that fills the radar disc, shaded with the scanning sweep gradient.
 * applyGradientShaders swaps the shader when the view switches to boosting or cleaning.
 */
public final class RadarForegroundPaintFactory extends Lambda implements Function0 {
    public final AnimRadarViewJunk radarView;

    public RadarForegroundPaintFactory(AnimRadarViewJunk radarView) {
        super(0);
        this.radarView = radarView;
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint();
        paint.setShader(this.radarView.createSweepGradient(R.color.gradient_center_scanning));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }
}
