/*
 * Holds the views of a feature row in the junk list and does no inflation of its own: the caller
 * finds the views and passes them in. Each second name is an alias the constructor sets to the
 * same object, so a change made through either name shows on the one view.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class JunkAppItemRowBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CheckBox chbSelected;
    public final ConstraintLayout contentLayout;
    public final View itemDelimiter;
    public final TextView parentTvSize;
    public final TextView title;
    // The junk adapter's names for the feature row's views: the adapter passes the feature name
    // fifth (parentTvSize) and the feature size sixth (title).
    public final ConstraintLayout clContainer;
    public final CheckBox chbCheck;
    public final TextView tvFeatureName;
    public final TextView tvFeatureSize;
    public final View featureItemDelimiter;

    public JunkAppItemRowBinding(ConstraintLayout rootLayout, CheckBox chbSelected, ConstraintLayout contentLayout, View itemDelimiter, TextView parentTvSize, TextView title) {
        this.rootLayout = rootLayout;
        this.chbSelected = chbSelected;
        this.contentLayout = contentLayout;
        this.itemDelimiter = itemDelimiter;
        this.parentTvSize = parentTvSize;
        this.title = title;
        // rootLayout and contentLayout arrive separately. getRoot returns rootLayout while
        // clContainer aliases contentLayout, so the two differ only if the caller passes different
        // layouts.
        this.clContainer = contentLayout;
        this.chbCheck = chbSelected;
        this.tvFeatureName = parentTvSize;
        this.tvFeatureSize = title;
        this.featureItemDelimiter = itemDelimiter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
