package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Same views as JunkAppItemBinding except the icon. There is no inflate method here, so the caller
 * supplies every view.
 */
public final class JunkAppItemRowBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CheckBox chbSelected;
    public final ConstraintLayout contentLayout;
    public final View itemDelimiter;
    public final TextView parentTvSize;
    public final TextView title;

    public JunkAppItemRowBinding(ConstraintLayout rootLayout, CheckBox chbSelected, ConstraintLayout contentLayout, View itemDelimiter, TextView parentTvSize, TextView title) {
        this.rootLayout = rootLayout;
        this.chbSelected = chbSelected;
        this.contentLayout = contentLayout;
        this.itemDelimiter = itemDelimiter;
        this.parentTvSize = parentTvSize;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
