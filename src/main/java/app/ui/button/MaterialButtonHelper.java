/*
 * Holds a MaterialButton's background settings (shape model, insets, tints, stroke, ripple,
 * elevation) and builds the button's background from them. updateBackground creates a fixed stack
 * of drawables and keeps it in layers; getMaterialShape and getCustomShape index into that stack,
 * so they return null until updateBackground has run, and setShapeModel and updateTint change the
 * shapes already in place. On API 22 and below, without a custom background, a shape change
 * instead rebuilds the whole background.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

import k7.b_2;

import com.google.android.material.color.MaterialColors;
import m7.g_2;
import m7.k_2;
import m7.n_2;

import o0.c0_2;

public final class MaterialButtonHelper {

    public final MaterialButton button;

    public k_2 shapeModel;

    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    public int insetGravity;

    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ColorStateList rippleColor;

    public int elevation;

    public boolean useSurfaceColor;

    /**
     * Constant true, so updateBackground always takes its RippleDrawable branch and
     * getMaterialShape always unwraps the inset layer.
     */
    public static final boolean isLollipop = true;
    /**
     * True on API 22 and below, where setShapeModel rebuilds the background rather than updating
     * shapes in place.
     */
    public static final boolean isLegacyApi = Build.VERSION.SDK_INT <=
            Build.VERSION_CODES.LOLLIPOP_MR1;

    public boolean hasCustomBackground = false;
    public boolean hasStroke = false;
    public boolean hasCustomShape = false;

    /**
     * In the ripple branch this is the RippleDrawable itself: layer 0 is the inset-wrapped pair
     * {rippleShape, shape}, layer 1 the mask.
     */
    public LayerDrawable layers;
    public Drawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton button, k_2 shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    public final void setShapeModel(k_2 shapeModel) {
        this.shapeModel = shapeModel;
        if (!isLegacyApi || hasCustomBackground) {
            if (getMaterialShape(false) != null) {
                getMaterialShape(false).setShapeAppearanceModel(shapeModel);
            }
            if (getMaterialShape(true) != null) {
                getMaterialShape(true).setShapeAppearanceModel(shapeModel);
            }
            if (getCustomShape() != null) {
                getCustomShape().setShapeAppearanceModel(shapeModel);
            }
        } else {
            // Rebuild the whole background and keep the current padding.
            int buttonPaddingStart = c0_2.e_2.f(button);
            int buttonPaddingTop = button.getPaddingTop();
            int buttonPaddingEnd = c0_2.e_2.e(button);
            int buttonPaddingBottom = button.getPaddingBottom();

            updateBackground();

            c0_2.e_2.k(
                    button,
                    buttonPaddingStart,
                    buttonPaddingTop,
                    buttonPaddingEnd,
                    buttonPaddingBottom);
        }
    }

    /**
     * Moves the top and bottom insets while keeping content at the same distance from them, since
     * padding shifts by the inset change. For example, top padding 20, old insetTop 4 and new top
     * 10 give a top padding of 26.
     */
    public final void updateInsets(int top, int bottom) {
        int buttonPaddingStart = c0_2.e_2.f(button);
        int buttonPaddingTop = button.getPaddingTop();
        int buttonPaddingEnd = c0_2.e_2.e(button);
        int buttonPaddingBottom = button.getPaddingBottom();

        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;

        insetBottom = bottom;
        insetTop = top;

        // A custom background is left untouched while padding still shifts, so the new insets
        // reach the drawable only at the next rebuild.
        if (!hasCustomBackground) {
            updateBackground();
        }

        c0_2.e_2.k(
                button,
                buttonPaddingStart,
                buttonPaddingTop + top - oldInsetTop,
                buttonPaddingEnd,
                buttonPaddingBottom + bottom - oldInsetBottom);
    }

    public final void updateBackground() {
        g_2 shape = new g_2(shapeModel);
        shape.m(button.getContext());
        h0.a_2.b_2.h(shape, backgroundTint);
        if (tintMode != null) {
            h0.a_2.b_2.i(shape, tintMode);
        }

        shape.s(strokeWidth, strokeColor);

        // The second shape stays transparent apart from its stroke, drawn in the surface color
        // when useSurfaceColor is set.
        g_2 rippleShape = new g_2(shapeModel);
        rippleShape.setTint(Color.TRANSPARENT);
        rippleShape.r(strokeWidth, useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);

        Drawable drawable;
        if (isLollipop) {
            rippleDrawable = new g_2(shapeModel);
            h0.a_2.b_2.g(rippleDrawable, -1);
            ColorStateList rippleColor = b_2.b(this.rippleColor);
            // The inset wraps both shapes, so they draw inside the four insets while the ripple
            // mask spans the full bounds.
            drawable = new RippleDrawable(rippleColor,
                    new InsetDrawable(new LayerDrawable(new Drawable[]{rippleShape, shape}), insetLeft, insetTop, insetRight, insetBottom),
                    rippleDrawable);
            layers = (LayerDrawable) drawable;
        } else {
            rippleDrawable = new k7.a_2(shapeModel);
            ColorStateList rippleColor = b_2.b(this.rippleColor);
            h0.a_2.b_2.h(rippleDrawable, rippleColor);
            layers = new LayerDrawable(new Drawable[]{rippleShape, shape, rippleDrawable});
            drawable = new InsetDrawable(layers, insetLeft, insetTop, insetRight, insetBottom);
        }

        button.setInternalBackground(drawable);
        g_2 materialShape = getMaterialShape(false);
        if (materialShape != null) {
            materialShape.n(elevation);
        }
    }

    /**
     * Refreshes strokes on the existing shapes without rebuilding; the second shape is updated
     * only when the first exists.
     */
    public final void updateTint() {
        g_2 standardShape = getMaterialShape(false);
        g_2 touchFeedbackShape = getMaterialShape(true);
        if (standardShape != null) {
            standardShape.s(strokeWidth, strokeColor);
            if (touchFeedbackShape != null) {
                touchFeedbackShape.r(strokeWidth, useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
            }
        }
    }

    public final n_2 getCustomShape() {
        // Two layers (content plus mask in the ripple branch) give layer 1, the ripple mask; more
        // than two give layer 2.
        return layers != null && layers.getNumberOfLayers() > 1
                ? (layers.getNumberOfLayers() > 2
                ? (n_2) layers.getDrawable(2)
                : (n_2) layers.getDrawable(1))
                : null;
    }

    public final g_2 getMaterialShape(boolean backgroundShape) {
        // false gives index 1, the tinted shape, and true gives index 0, the transparent stroke
        // shape, inside the inset-wrapped LayerDrawable.
        return layers != null && layers.getNumberOfLayers() > 0
                ? (g_2) (isLollipop
                ? (LayerDrawable) ((InsetDrawable) layers.getDrawable(0)).getDrawable()
                : layers).getDrawable(!backgroundShape ? 1 : 0)
                : null;
    }
}
