// Stands in for androidx.core.content.ContextCompat under its shrunk name d0.a_2 (with its
// Api21Impl as d0.a_2.b_2).
package d0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class a_2 {

    // sLock, which the inlined callers only read
    public static final Object a = new Object();

    private a_2() {
    }

    // getColor(context, id)
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    // getColorStateList(context, id)
    public static ColorStateList c(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    public static final class b_2 {

        private b_2() {
        }

        // getDrawable(context, id)
        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
