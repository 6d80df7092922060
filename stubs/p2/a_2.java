// Stands in for by.kirich1409.viewbindingdelegate.internal.UtilsKt under its shrunk name p2.a_2
// (the view-binding delegate's helpers).
package p2;

import android.app.Activity;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {

    // EMPTY_VB_CALLBACK
    public static final Function1<ViewBinding, Unit> a_5 = UtilsKt.getEMPTY_VB_CALLBACK();

    private a_2() {
    }

    // findRootView(activity)
    public static View a(Activity activity) {
        return UtilsKt.findRootView(activity);
    }
}
