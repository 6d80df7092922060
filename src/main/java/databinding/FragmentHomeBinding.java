package databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_home: the features block over the ad container.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HomeFeaturesBinding incFeatures;
    // The features block under the name the home state observer uses.
    public final HomeFeaturesBinding content;

    public FragmentHomeBinding(HomeFeaturesBinding incFeatures) {
        this.rootView = (LinearLayout) incFeatures.getRoot().getParent();
        this.incFeatures = incFeatures;
        this.content = incFeatures;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
