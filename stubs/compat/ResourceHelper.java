// Stands in for androidx.core.content.ContextCompat as the code calls it under compat.ResourceHelper.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class ResourceHelper {

    private ResourceHelper() {
    }

    // getColor(context, id)
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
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
