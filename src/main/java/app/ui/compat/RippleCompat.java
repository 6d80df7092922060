/*
 * Helpers for drawables: setting a ripple's radius on any API from Lollipop on, and building a
 * colour filter from a tint list for the drawable's current state.
 */
package app.ui.compat;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class RippleCompat {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setRippleRadius(final RippleDrawable drawable, final int radius) {
        // From API 23 the public setRadius is used directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) drawable.setRadius(radius);
        else try {
            // Before API 23 the radius setter is hidden, so it is called through reflection
            final Method setMaxRadius = RippleDrawable.class.getDeclaredMethod("setMaxRadius", int.class);
            setMaxRadius.invoke(drawable, radius);
        } catch (final NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // Reflection failures are rethrown unchecked, so callers do not need to handle checked
            // exceptions.
            throw new IllegalStateException("Couldn't set RippleDrawable radius", e);
        }
    }

    public static PorterDuffColorFilter createTintFilter(
            final Drawable drawable, final ColorStateList tint, final PorterDuff.Mode tintMode) {
        // A missing tint or mode returns null, meaning no filter.
        if (tint == null || tintMode == null) return null;
        // Uses the colour for the drawable's current state, or transparent when the tint has no
        // match for it.
        final int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }
}
