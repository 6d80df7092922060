/*
 * Binds a result screen: a ConstraintLayout root holding an ad container, two ConstraintLayout
 * sections and a title. bind requires all four children, looks them up in a fixed order and throws
 * NullPointerException naming the first absent one. The constructor accepts whatever it is given
 * without checks.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fast.safe.guard.vpn.R;

/**
 * Binding of fragment_antivirus_eliminated.
 */
public final class FragmentAntivirusEliminatedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ConstraintLayout clJunk;
    public final ConstraintLayout clVpn;
    public final TextView tvTitle;

    public FragmentAntivirusEliminatedBinding(ConstraintLayout rootView, FrameLayout adContainer, ConstraintLayout clJunk, ConstraintLayout clVpn, TextView tvTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.clJunk = clJunk;
        this.clVpn = clVpn;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The order is adContainer, clJunk, clVpn, tvTitle. If clJunk is missing, the later two are
     * never looked up and the message names clJunk.
     */
    public static FragmentAntivirusEliminatedBinding bind(View view) {
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (adContainer != null) {
            id = R.id.clJunk;
            ConstraintLayout clJunk = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clJunk != null) {
                id = R.id.clVpn;
                ConstraintLayout clVpn = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (clVpn != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The root is cast from the passed view, so it must be a ConstraintLayout
                        // or this throws ClassCastException.
                        return new FragmentAntivirusEliminatedBinding((ConstraintLayout) view, adContainer, clJunk, clVpn, tvTitle);
                    }
                }
            }
        }
        // Converts the last attempted id into its full resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
