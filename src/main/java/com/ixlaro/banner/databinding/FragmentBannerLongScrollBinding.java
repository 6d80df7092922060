/*
 * Binds the long-scroll paywall, whose whole content lives in one RecyclerView under a FrameLayout
 * root; bind finds that list by id and wraps both.
 */
package com.ixlaro.banner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fast.safe.guard.vpn.R;

/**
 * The long-scroll paywall (fragment_banner_long_scroll): one list of header, feature rows and
 * footer.
 */
public final class FragmentBannerLongScrollBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public FragmentBannerLongScrollBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentBannerLongScrollBinding bind(View view) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        // A missing list throws NullPointerException naming the recyclerView id before the root is
        // ever cast.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
        }
        // The root cast comes after the lookup, so a non-FrameLayout root that holds the list
        // fails here with ClassCastException.
        return new FragmentBannerLongScrollBinding((FrameLayout) view, recyclerView);
    }
}
