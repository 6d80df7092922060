// Stands in for androidx.core.content.ContextCompat as the code calls it under compat.DrawableHelper.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class DrawableHelper {

    // ContextCompat's sLock, which the inlined callers only read
    public static final Object lock = new Object();

    private DrawableHelper() {
    }

    public static final class Resolver {

        private Resolver() {
        }

        // getDrawable(context, id)
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
