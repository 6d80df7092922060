/*
 * Holds the VPN screen's views: a connect image, the country and status images, four text views
 * and the action list, under a NestedScrollView root. Unlike the bindings that derive their root
 * from a child's parent, this one takes the root as an argument, so it does not depend on where
 * the children sit.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_vpn; its root is the NestedScrollView.
 */
public final class FragmentVpnBinding implements ViewBinding {
    public final NestedScrollView root;
    public final ImageView btnConnect;
    public final ImageView imgSelectedCountry;
    public final ImageView imgStatus;
    public final TextView tvDescription;
    public final TextView tvSelectedCountry;
    public final TextView tvStatus;
    public final TextView tvTimer;
    public final RecyclerView vpnActionItems;

    public FragmentVpnBinding(NestedScrollView root, ImageView btnConnect, ImageView imgSelectedCountry, ImageView imgStatus, TextView tvDescription, TextView tvSelectedCountry, TextView tvStatus, TextView tvTimer, RecyclerView vpnActionItems) {
        // Stored as given. Nothing checks that it contains the other views, so the caller must
        // pass the scroll view that actually holds them.
        this.root = root;
        this.btnConnect = btnConnect;
        this.imgSelectedCountry = imgSelectedCountry;
        this.imgStatus = imgStatus;
        this.tvDescription = tvDescription;
        this.tvSelectedCountry = tvSelectedCountry;
        this.tvStatus = tvStatus;
        this.tvTimer = tvTimer;
        this.vpnActionItems = vpnActionItems;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
