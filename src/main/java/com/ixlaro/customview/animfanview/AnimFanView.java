/*
 * Draws an animated fan: rings grow from a small radius at the view's center out to its corners,
 * each ring can carry an orbiting icon, a fan drawable spins in the middle, and an overlay
 * covering the whole view is painted on top. onDraw both paints and advances the state held in the
 * circles list and the rotation field, then calls invalidate, so each drawn frame moves the
 * animation one step and requests the next. Rings that pass the corners are recycled rather than
 * removed, and each ring picks its icon from the icons list by its iconIndex. The overlay paint
 * comes from a lazy holder, and applyGradientShader sets its shader.
 */
package com.ixlaro.customview.animfanview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.e_2;
import androidx.activity.l_2;

import kotlin.collections.CollectionsKt;

import compat.ResourceHelper;

import ui.animation.FanPaintFactory;

import fast.safe.guard.vpn.R;

import java.util.ArrayList;
import java.util.List;

import lazy.LazyUtils;

import w4.a0_2;

import kotlin.Lazy;

public final class AnimFanView extends View {
    /**
     * Read on every frame by each ring's iconIndex; a null list, or one shorter than an index,
     * just leaves those rings without icons.
     */
    public List<? extends Drawable> icons;
    public final float circleSpacing;
    public final float startRadius;
    public final float growthStep;
    public final float strokeWidthFrom;
    public final float strokeWidthTo;
    public final float alphaFrom;
    public final float alphaTo;
    /**
     * Holds FanCircle objects with the newest first: new rings are inserted at index 0, so index 0
     * is the ring checked when deciding whether to spawn another.
     */
    public final ArrayList circles;
    public final Paint circlePaint;
    public final Drawable fanDrawable;
    public final int fanSize;
    /**
     * Fan angle in degrees for Canvas.rotate; it grows by rotationSpeed each frame and is not
     * wrapped.
     */
    public float rotation;
    public final float rotationSpeed;
    public final Lazy foregroundPaint;
    public final int iconSize;
    public static final int INITIAL_STATE = 0;

    private final float getCenterX() {
        return (float) getWidth() / (float) 2;
    }

    private final float getCenterY() {
        return (float) getHeight() / (float) 2;
    }

    /**
     * Distance from the center to a corner, which is the radius at which rings are recycled; for a
     * 1080 by 1920 view it is sqrt(540² + 960²), about 1101.5, and it is 0 before layout.
     */
    private final float getHalfDiagonalView() {
        return (float) Math.sqrt((double) (this.getCenterX() * this.getCenterX() + this.getCenterY() * this.getCenterY()));
    }

    /**
     * Left edge that centers a fanSize-wide drawable on the view; fanSize / 2 is integer division,
     * so an odd size leaves it half a pixel off center.
     */
    private final float getFanCenterX() {
        return this.getCenterX() - (float) (this.fanSize / 2);
    }

    private final float getFanCenterY() {
        return this.getCenterY() - (float) (this.fanSize / 2);
    }

    private final Paint getForegroundPaint() {
        return (Paint) this.foregroundPaint.getValue();
    }

    /**
     * Number of rings that fit between startRadius and a corner at circleSpacing apart, rounded to
     * nearest: a half diagonal of 1100, startRadius 70 and spacing 210 give 1030 / 210 ≈ 4.9,
     * which rounds to 5. Before layout the quotient is negative and rounds to 0 or below, so no
     * ring spawns.
     */
    private final int getMaxNumberCircles() {
        return (int) (float) Math.rint((double) ((this.getHalfDiagonalView() - this.startRadius) / this.circleSpacing));
    }

    /**
     * Centered on the view with the half diagonal as radius, so the center color sits in the
     * middle and the edge color reaches the corners; RadialGradient rejects a radius of zero or
     * less, so this needs a laid-out view.
     */
    public final RadialGradient createGradient(int colorRes) {
        int centerColor = ResourceHelper.getColor(this.getContext(), colorRes);
        int edgeColor = ResourceHelper.getColor(this.getContext(), R.color.gradient_edge);
        Shader.TileMode tileMode = Shader.TileMode.MIRROR;
        return new RadialGradient(this.getCenterX(), this.getCenterY(), this.getHalfDiagonalView(), centerColor, edgeColor, tileMode);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        a0_2.r(canvas, "canvas");
        FanCircle circle = (FanCircle) CollectionsKt.firstOrNull(this.circles);
        // Spawn a new circle once the newest one has moved far enough out
        if (circle == null || circle.radius > this.startRadius + this.circleSpacing) {
            // Spawns only while below the cap; the new ring takes the count before insertion as
            // its iconIndex, so the first rings get icons 0, 1, 2 and so on, and mask 4 keeps both
            // passed arguments.
            if (this.circles.size() < this.getMaxNumberCircles()) {
                ArrayList list = this.circles;
                list.add(0, new FanCircle(list.size(), this.startRadius, 4));
            }
        }

        for (int index = 0, size = this.circles.size(); index < size; ++index) {
            FanCircle item = (FanCircle) this.circles.get(index);
            Drawable drawable;
            List<? extends Drawable> iconList = this.icons;
            if (iconList != null) {
                // getOrNull gives null for an index past the end, so rings whose iconIndex has
                // outgrown the icon list draw as plain circles.
                drawable = (Drawable) CollectionsKt.getOrNull(iconList, item.iconIndex);
            } else {
                drawable = null;
            }

            float radius = item.radius;
            float rotation = item.rotation;
            // Equals 1 at startRadius and 0 at the corners, so a ring midway between gets 0.5;
            // both the stroke-width and alpha ranges are passed to e_2.b with it.
            float percent = 1 - (radius - this.startRadius) / (this.getHalfDiagonalView() - this.startRadius);
            // Dynamically updating stroke width and transparency
            float strokeWidth = e_2.b(strokeWidthFrom, strokeWidthTo, percent, strokeWidthTo);
            float alpha = e_2.b(alphaFrom, alphaTo, percent, alphaTo);

            circlePaint.setStrokeWidth(strokeWidth);
            // One paint is shared by all rings, so its width and alpha are set again for each
            // ring; Paint.setAlpha takes an int, so the float is truncated here.
            circlePaint.setAlpha((int) alpha);
            canvas.drawCircle(this.getCenterX(), this.getCenterY(), radius, this.circlePaint);

            if (drawable != null) {
                canvas.save();
                // Places the icon on its ring: sin gives x and cos gives y, so at rotation 0 the
                // icon sits straight below the center, and the iconSize / 2 shift centers the
                // drawable on that point.
                float offsetX = (float) ((float) Math.sin(rotation) * radius);
                float offsetY = (float) ((float) Math.cos(rotation) * radius);
                canvas.translate(this.getCenterX() - (float) (this.iconSize / 2) + offsetX, this.getCenterY() - (float) (this.iconSize / 2) + offsetY);

                drawable.setBounds(0, 0, this.iconSize, this.iconSize);
                drawable.draw(canvas);
                canvas.restore();
            }

            // Subtracting 0.05 radians per frame carries the icon from below the center to its
            // left and then above it, which is clockwise on screen.
            item.rotation = rotation - 0.05F;
            float newRadius = item.radius + this.growthStep;
            if (!(newRadius > this.getHalfDiagonalView())) {
                item.radius = newRadius;
            } else {
                // The circle left the view: restart it at the start radius with a later icon
                item.radius = this.startRadius;
                int iconIndex = item.iconIndex;
                // Adding the ring count skips the icons the other rings use: with 5 rings, the
                // ring that showed icon 2 returns with icon 7. The ring keeps its angle and its
                // place in the list.
                item.iconIndex = iconIndex + this.circles.size();
            }
        }

        // Drawing the fan icon
        this.fanDrawable.setBounds(0, 0, this.fanSize, this.fanSize);
        canvas.save();
        // Rotating about the view center before translating makes the fan turn about its own
        // middle; save and restore keep this transform off the overlay.
        canvas.rotate(this.rotation, this.getCenterX(), this.getCenterY());
        canvas.translate(this.getFanCenterX(), this.getFanCenterY());
        this.fanDrawable.draw(canvas);
        canvas.restore();
        this.rotation += this.rotationSpeed;

        // Drawing the foreground overlay over the whole view
        canvas.drawCircle(this.getCenterX(), this.getCenterY(), this.getHalfDiagonalView(), this.getForegroundPaint());
        // Calling invalidate from inside onDraw keeps frames coming for as long as the view is
        // drawn, and each frame moves rings by growthStep and the fan by rotationSpeed.
        this.invalidate();
    }

    public AnimFanView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Define scaling parameters
        this.circleSpacing = l_2.B(70.0F, context);
        this.startRadius = l_2.B(24.0F, context);
        this.growthStep = l_2.B(1.6F, context);
        this.strokeWidthFrom = l_2.B(4.0F, context);
        this.strokeWidthTo = l_2.B(2.0F, context);
        // Alphas are raw Paint alpha values, so unlike the sizes above they are not passed through
        // l_2.B.
        this.alphaFrom = 255.0F;
        this.alphaTo = 51.2F;
        this.circles = new ArrayList<>();

        // Circle paint setup
        Paint circlePaint = new Paint();
        circlePaint.setColor(ResourceHelper.getColor(context, R.color.fan_circle_scanning));
        circlePaint.setStrokeWidth(strokeWidthFrom);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        this.circlePaint = circlePaint;

        this.fanSize = (int) l_2.B(172.0F, context);

        Drawable fanDrawable = ResourceHelper.Drawables.getDrawable(context, R.drawable.ic_ram_black_172);
        a0_2.o(fanDrawable);
        this.fanDrawable = fanDrawable;

        // Degrees added to rotation per frame, since rotation feeds Canvas.rotate.
        this.rotationSpeed = 2.8F;

        // Lazy-initialized paint for foreground (to be created when needed)
        this.foregroundPaint = (Lazy) LazyUtils.createLazy(new FanPaintFactory(this));

        this.iconSize = (int) l_2.B(32.0F, context);
    }

    /**
     * Builds the center-to-corner gradient from the current size and installs it on the lazily
     * created overlay paint, so it should run once the view has a size.
     */
    public static void applyGradientShader(AnimFanView view) {
        a0_2.r(view, "this$0");
        Paint paint = view.getForegroundPaint();
        RadialGradient radialGradient = view.createGradient(R.color.gradient_center_boosting_or_cleaning);
        paint.setShader(radialGradient);
    }

    /**
     * One ring: its radius, the angle of its icon in radians, and the entry of icons it shows.
     */
    public static final class FanCircle {
        public int iconIndex;
        public float radius;
        public float rotation;

        /**
         * Mask 7 sets bits 1 and 2, so iconIndex and radius both default to 0.
         */
        public FanCircle() {
            this(0, 0.0F, 7);
        }

        // Set bits of mask replace the matching arguments with their defaults
        public FanCircle(int iconIndex, float radius, int mask) {
            if ((mask & 1) != 0) {
                iconIndex = 0;
            }

            if ((mask & 2) != 0) {
                radius = 0.0F;
            }

            this.iconIndex = iconIndex;
            this.radius = radius;
            this.rotation = 0.0F;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            return builder.append( "Circle(iconIndex=").append( this.iconIndex).append(", radius=").append(this.radius).append(", rotate=").append(this.rotation).append(')').toString();
        }

        @Override
        public int hashCode() {
            int result = this.iconIndex;
            result = result * 31 + Float.floatToIntBits(this.radius);
            result = result * 31 + Float.floatToIntBits(this.rotation);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FanCircle) {
                    FanCircle circle = (FanCircle)other;
                    if (this.iconIndex != circle.iconIndex) {
                        return false;
                    }

                    if (!a0_2.f(this.radius, circle.radius)) {
                        return false;
                    }

                    if (!a0_2.f(this.rotation, circle.rotation)) {
                        return false;
                    }

                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    // The fan's rings, cleared before a new set of icons starts orbiting.
    public final ArrayList getFanItems() {
        return this.circles;
    }
}
