/*
 * Draws an animated radar: rings grow from just outside a fixed radar ring to the view's corners,
 * each ring can carry an orbiting icon, a sweep gradient and a line rotate together over the radar
 * ring, and an overlay covering the whole view is painted on top. onDraw paints and advances the
 * state in circles and rotation, then calls invalidate so each frame requests the next.
 * restartWithIcons, reset and showFiles clear the rings and the angle and post
 * applyGradientShaders, which rebuilds the gradients of two lazily created paints from the current
 * size; restartWithIcons also switches the line color. setIcons only swaps the icon list.
 */
package com.ixlaro.customview.animradarviewjunk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.l_2;

import kotlin.collections.CollectionsKt;

import compat.ResourceHelper;

import fast.safe.guard.vpn.R;

import java.util.ArrayList;
import java.util.List;

import lazy.LazyUtils;

import radarpaint.ForegroundPaintFactory;
import radarpaint.RadarForegroundPaintFactory;

import w4.a0_2;

import kotlin.Lazy;

public final class AnimRadarViewJunk extends View {
    public List<? extends Drawable> icons;
    public final float circleSpacing;
    public final float startRadius;
    public final float growthStep;
    /**
     * Newest ring first, because spawning inserts at index 0 and the spawn check reads index 0.
     */
    public final ArrayList circles;
    public final Paint circlePaint;
    public final float radarRadius;
    public final float radarStrokeWidth;
    public final float lineLength;
    /**
     * Shared angle in degrees of the sweep gradient and the line; reset and restartWithIcons set
     * it back to 0.
     */
    public float rotation;
    public final float rotationSpeed;
    public final Paint radarPaint;
    public final Paint linePaint;
    public final Lazy radarForegroundPaint;
    public final Lazy foregroundPaint;
    public final int iconSize;
    public static final int INITIAL_STATE = 0;

    private final float getCenterX() {
        return (float) getWidth() / (float) 2;
    }

    private final float getCenterY() {
        return (float) getHeight() / (float) 2;
    }

    private final float getHalfDiagonalView() {
        return (float) Math.sqrt((double) (this.getCenterX() * this.getCenterX() + this.getCenterY() * this.getCenterY()));
    }

    private final Paint getPaintRadarForeground() {
        return (Paint) this.radarForegroundPaint.getValue();
    }

    private final Paint getForegroundPaint() {
        return (Paint) this.foregroundPaint.getValue();
    }

    /**
     * Rings that fit between startRadius and a corner at circleSpacing apart: a half diagonal of
     * 1100, startRadius 260 and spacing 210 give (1100 − 260) / 210 = 4. Before layout the
     * quotient is negative, so no ring spawns.
     */
    private final int getMaxNumberCircles() {
        return (int) (float) Math.rint((double) ((this.getHalfDiagonalView() - this.startRadius) / this.circleSpacing));
    }

    /**
     * SweepGradient starts at the positive x axis and runs clockwise from its first color to its
     * second, so the edge color lies on the line drawn in onDraw and the center color lies just
     * counterclockwise of it, trailing the line as the canvas turns clockwise.
     */
    public final Shader createSweepGradient(int colorRes) {
        int centerColor = ResourceHelper.getColor(this.getContext(), colorRes);
        int edgeColor = ResourceHelper.getColor(this.getContext(), R.color.gradient_edge);
        return (Shader) (new SweepGradient(this.getCenterX(), this.getCenterY(), edgeColor, centerColor));
    }

    /**
     * The caller supplies the radius, which RadialGradient requires to be positive;
     * applyGradientShaders checks this before calling.
     */
    public final Shader createRadialGradient(int colorRes, float radius) {
        int centerColor = ResourceHelper.getColor(this.getContext(), colorRes);
        int edgeColor = ResourceHelper.getColor(this.getContext(), R.color.gradient_edge);
        Shader.TileMode tileMode = Shader.TileMode.MIRROR;
        return new RadialGradient(this.getCenterX(), this.getCenterY(), radius, centerColor, edgeColor, tileMode);
    }

    public final void restartWithIcons(List<? extends Drawable> iconList) {
        this.icons = iconList;
        // Clearing drops rings whose iconIndex was counted for the old list, so the new icons are
        // handed out again from 0.
        this.circles.clear();
        this.rotation = (float) 0;
        this.linePaint.setColor(ResourceHelper.getColor(this.getContext(), R.color.radar_line_cleaning));
        // Posted rather than called directly, so the gradients use the size the view has when the
        // posted task runs.
        this.post(() -> applyGradientShaders(this));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        a0_2.r(canvas, "canvas");
        RadarCircle circle = (RadarCircle) CollectionsKt.firstOrNull(this.circles);
        // Spawn a new circle once the newest one has moved far enough out
        if (circle == null || circle.radius > this.startRadius + this.circleSpacing) {
            // Waits until the newest ring is more than a spacing past startRadius, so rings stay
            // about circleSpacing apart, and stops at the cap; the new ring's iconIndex is the
            // count before insertion.
            if (this.circles.size() < this.getMaxNumberCircles()) {
                ArrayList list = this.circles;
                list.add(0, new RadarCircle(list.size(), this.startRadius, 4));
            }
        }

        for (int index = 0, size = this.circles.size(); index < size; ++index) {
            RadarCircle item = (RadarCircle) this.circles.get(index);
            Drawable drawable;
            List<? extends Drawable> iconList = this.icons;
            if (iconList != null) {
                // An iconIndex past the end gives null, and that ring is drawn without an icon.
                drawable = (Drawable) CollectionsKt.getOrNull(iconList, item.iconIndex);
            } else {
                drawable = null;
            }

            float radius = item.radius;
            float rotation = item.rotation;
            // All rings use one fixed stroke paint, so width and alpha do not change as a ring
            // grows.
            canvas.drawCircle(this.getCenterX(), this.getCenterY(), radius, this.circlePaint);
            if (drawable != null) {
                canvas.save();
                // At rotation 0 the icon is straight below the center; taking 0.05 radians off
                // each frame carries it clockwise.
                float offsetX = (float) ((float) Math.sin(rotation) * radius);
                float offsetY = (float) ((float) Math.cos(rotation) * radius);
                canvas.translate(this.getCenterX() - (float) (this.iconSize / 2) + offsetX, this.getCenterY() - (float) (this.iconSize / 2) + offsetY);

                drawable.setBounds(0, 0, this.iconSize, this.iconSize);
                drawable.draw(canvas);
                canvas.restore();
            }

            item.rotation = rotation - 0.05F;
            float newRadius = item.radius + this.growthStep;
            if (!(newRadius > this.getHalfDiagonalView())) {
                item.radius = newRadius;
            } else {
                // The circle left the view: restart it at the start radius with a later icon
                item.radius = this.startRadius;
                int iconIndex = item.iconIndex;
                // With 4 rings, a ring that showed icon 1 returns with icon 5, so each pass moves
                // on by the ring count; the ring's angle is not reset.
                item.iconIndex = iconIndex + this.circles.size();
            }
        }

        // The radar ring is drawn before the rotation, so only the gradient circle and the line
        // below turn.
        canvas.drawCircle(this.getCenterX(), this.getCenterY(), this.radarRadius, this.radarPaint);
        canvas.save();
        canvas.rotate(this.rotation, this.getCenterX(), this.getCenterY());
        // radarRadius minus half the stroke is the inner edge of the radar ring, since a stroke is
        // centered on its radius.
        canvas.drawCircle(this.getCenterX(), this.getCenterY(), this.radarRadius - this.radarStrokeWidth / (float) 2, this.getPaintRadarForeground());
        // Drawn along the positive x axis before rotation, where the sweep gradient starts, so the
        // line stays on the gradient's seam as both turn.
        canvas.drawLine(this.getCenterX(), this.getCenterY(), this.getCenterX() + this.lineLength, this.getCenterY(), this.linePaint);
        canvas.restore();
        // Two degrees per frame, because rotation feeds Canvas.rotate.
        this.rotation += this.rotationSpeed;
        // Drawn last with the half diagonal as radius, so the overlay reaches the corners and
        // covers everything drawn before it.
        canvas.drawCircle(this.getCenterX(), this.getCenterY(), this.getHalfDiagonalView(), this.getForegroundPaint());
        this.invalidate();
    }

    public AnimRadarViewJunk(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.circleSpacing = l_2.B((float) 70, context);
        // The raw value 87 equals 79 plus half of 16, the raw radar radius and stroke width passed
        // below.
        this.startRadius = l_2.B(87.0F, context);
        this.growthStep = l_2.B(1.6F, context);
        this.circles = new ArrayList();
        Paint circlePaint = new Paint();
        circlePaint.setColor(ResourceHelper.getColor(context, R.color.white_10));
        circlePaint.setStrokeWidth(l_2.B(2.0F, context));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        this.circlePaint = circlePaint;
        this.radarRadius = l_2.B(79.0F, context);
        this.radarStrokeWidth = l_2.B(16.0F, context);
        // Radius plus half the stroke reaches the outer edge of the radar ring, so the line spans
        // from the center across the whole ring.
        this.lineLength = (float) (this.radarRadius + this.radarStrokeWidth / 2);
        this.rotationSpeed = 2.0F;
        Paint radarPaint = new Paint();
        radarPaint.setColor(ResourceHelper.getColor(context, R.color.radar_circle));
        radarPaint.setStrokeWidth(this.radarStrokeWidth);
        radarPaint.setAntiAlias(true);
        radarPaint.setStyle(Paint.Style.STROKE);
        this.radarPaint = radarPaint;
        Paint linePaint = new Paint();
        linePaint.setColor(ResourceHelper.getColor(context, R.color.radar_line_scanning));
        linePaint.setStrokeWidth(l_2.B(2.0F, context));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint = linePaint;
        // Both overlay paints are created on first use; applyGradientShaders sets their shaders.
        this.radarForegroundPaint = (Lazy) LazyUtils.createLazy(new RadarForegroundPaintFactory( this));
        this.foregroundPaint = (Lazy) LazyUtils.createLazy(new ForegroundPaintFactory( this));
        this.iconSize = (int) l_2.B(32.0F, context);
    }

    public static void applyGradientShaders(AnimRadarViewJunk view) {
        a0_2.r(view, "this$0");
        Paint radarForegroundPaint = view.getPaintRadarForeground();
        Shader foregroundShader = view.createSweepGradient(R.color.gradient_center_boosting_or_cleaning);
        radarForegroundPaint.setShader(foregroundShader);
        // Before layout the half diagonal is 0, which RadialGradient would reject, so then only
        // the sweep is set and the overlay keeps its earlier shader.
        if (view.getHalfDiagonalView() > (float) INITIAL_STATE) {
            Paint foregroundPaint = view.getForegroundPaint();
            Shader gradientShader = view.createRadialGradient(R.color.gradient_center_boosting_or_cleaning, view.getHalfDiagonalView());
            foregroundPaint.setShader(gradientShader);
        }
    }

    /**
     * Lets code outside the class read the private half diagonal.
     */
    public static final float halfDiagonalOf(AnimRadarViewJunk view) {
        return view.getHalfDiagonalView();
    }

    public static final class RadarCircle {
        public int iconIndex;
        public float radius;
        public float rotation;

        /**
         * Mask 7 sets bits 1 and 2, so iconIndex and radius both default to 0.
         */
        public RadarCircle() {
            this(0, 0.0F, 7);
        }

        // Set bits of mask replace the matching arguments with their defaults
        public RadarCircle(int iconIndex, float radius, int mask) {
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
                if (other instanceof RadarCircle) {
                    RadarCircle circle = (RadarCircle)other;
                    if (this.iconIndex != circle.iconIndex) {
                        return false;
                    }

                    if (!a0_2.f(this.radius, circle.radius)) {
                        return false;
                    }

                    if (!a0_2.f(this.rotation, circle.rotation)) {
                        return false;
                    }

                } else {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Swaps the list without clearing rings, so each existing ring shows the new list's entry at
     * its current iconIndex from the next frame; colors and shaders are unchanged.
     */
    public final void setIcons(List<? extends Drawable> iconList) {
        this.icons = iconList;
    }

    /**
     * Starts the radar over with its current icons: no rings, sweep back at the positive x axis.
     */
    public final void reset() {
        // Unlike restartWithIcons, this keeps the icon list and the current line color.
        this.circles.clear();
        this.rotation = (float) 0;
        this.post(() -> applyGradientShaders(this));
    }

    /** Starts the cleaning radar over with the icons of the files being cleaned. */
    public final void showFiles(List<? extends Drawable> fileIcons) {
        // Going through restartWithIcons also switches the line to the cleaning color.
        restartWithIcons(fileIcons);
    }
}
