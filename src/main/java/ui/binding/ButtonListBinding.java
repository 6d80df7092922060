/*
 * Gives direct access to a button and a list view in one layout; the root is not stored but read
 * as the button's parent each time getRoot is called.
 */
package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ButtonListBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;

    public ButtonListBinding(MaterialButton button, RecyclerView recyclerView) {
        this.button = button;
        this.recyclerView = recyclerView;
    }

    // The layout that holds the two views.
    @Override
    public android.view.View getRoot() {
        return (android.view.View) button.getParent();
    }
}
