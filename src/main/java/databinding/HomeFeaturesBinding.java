/*
 * Holds the home features block: three clickable frames, their icons and their labels. The root
 * comes from the antivirus frame's parent. Four alias fields expose the same icons and the VPN
 * label under the names the home state observer reads, so both names always reach one view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the features block (incFeatures) of fragment_home.
 */
public final class HomeFeaturesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout btnAntivirus;
    public final FrameLayout btnJunk;
    public final FrameLayout btnVpn;
    public final ImageView iconAntivirus;
    public final ImageView ivJunk;
    public final ImageView ivVpn;
    public final TextView tvAntivirusScanRequired;
    public final TextView tvJunkOut;
    public final TextView tvVpn;
    // The same views under the names the home state observer uses.
    public final ImageView imageAntivirus;
    public final ImageView imageJunk;
    public final ImageView imageVpn;
    public final TextView tvVpnStatus;

    public HomeFeaturesBinding(FrameLayout btnAntivirus, FrameLayout btnJunk, FrameLayout btnVpn, ImageView iconAntivirus, ImageView ivJunk, ImageView ivVpn, TextView tvAntivirusScanRequired, TextView tvJunkOut, TextView tvVpn) {
        // btnAntivirus must be a direct child of the block's ConstraintLayout. A parent of another
        // type throws ClassCastException, and a detached frame leaves the root null.
        this.rootView = (ConstraintLayout) btnAntivirus.getParent();
        this.btnAntivirus = btnAntivirus;
        this.btnJunk = btnJunk;
        this.btnVpn = btnVpn;
        this.iconAntivirus = iconAntivirus;
        this.ivJunk = ivJunk;
        this.ivVpn = ivVpn;
        this.tvAntivirusScanRequired = tvAntivirusScanRequired;
        this.tvJunkOut = tvJunkOut;
        this.tvVpn = tvVpn;
        // Each alias is assigned the same object as its counterpart: imageAntivirus is
        // iconAntivirus, imageJunk is ivJunk, imageVpn is ivVpn and tvVpnStatus is tvVpn. A new
        // alias needs its own assignment here, or it stays null.
        this.imageAntivirus = iconAntivirus;
        this.imageJunk = ivJunk;
        this.imageVpn = ivVpn;
        this.tvVpnStatus = tvVpn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
