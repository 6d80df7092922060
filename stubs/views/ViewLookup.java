// Stands in for a renamed holder of R8-merged library statics (ViewBindings)
// under descriptive names.
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {

    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
