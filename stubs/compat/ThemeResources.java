// Stands in for androidx.core.content.ContextCompat as the code calls it under compat.ThemeResources.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class ThemeResources {

    // ContextCompat's sLock, which the inlined callers only read
    public static final Object lock = new Object();

    private ThemeResources() {
    }

    public static final class Drawables {

        private Drawables() {
        }

        // getDrawable(context, id)
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
