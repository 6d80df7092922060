package radarpaint;

import android.graphics.Paint;

import com.ixlaro.customview.animradarviewjunk.AnimRadarViewJunk;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily builds the paint that covers the whole view with the scanning radial gradient. The
 * gradient needs a radius above zero, so a view without a size gets a plain paint.
 */
public final class ForegroundPaintFactory extends Lambda implements Function0 {
    public final AnimRadarViewJunk radarView;

    public ForegroundPaintFactory(AnimRadarViewJunk radarView) {
        super(0);
        this.radarView = radarView;
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint();
        float radius = AnimRadarViewJunk.halfDiagonalOf(this.radarView);
        if (radius > 0f) {
            paint.setShader(this.radarView.createRadialGradient(R.color.gradient_center_scanning, radius));
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }
}
