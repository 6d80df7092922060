/*
 * Holds typed references to the views of the junk scanning layout. bind looks up each required
 * view among the root's children. If one is missing, bind throws a NullPointerException naming its
 * resource ID, so a layout that drops a view fails at bind time rather than later. The radar is
 * looked up without that check and stays null when the layout has no such view.
 */
package com.ixlaro.junk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.animradarviewjunk.AnimRadarViewJunk;
import fast.safe.guard.vpn.R;

/**
 * Binding of fragment_junk_scanning.
 */
public final class FragmentJunkScanningBinding implements ViewBinding {
    /**
     * The inflated root, which getRoot returns.
     */
    public final LinearLayout rootView;
    public final ProgressBar scanAnimation;
    public final TextView tvScanning;
    public final TextView tvProgress;
    public final ImageView ivError;
    public final TextView tvError;
    public final RecyclerView rvJunk;
    public final MaterialButton btnClean;
    /**
     * The radar of the earlier scan screen, drawn by FragmentStateObserver kind 21. The current
     * layout has none, so it stays null.
     */
    public AnimRadarViewJunk radar;

    /**
     * Takes views that were already found; bind is the path that finds and checks them.
     */
    public FragmentJunkScanningBinding(LinearLayout rootView, ProgressBar scanAnimation, TextView tvScanning, TextView tvProgress, ImageView ivError, TextView tvError, RecyclerView rvJunk, MaterialButton btnClean) {
        this.rootView = rootView;
        this.scanAnimation = scanAnimation;
        this.tvScanning = tvScanning;
        this.tvProgress = tvProgress;
        this.ivError = ivError;
        this.tvError = tvError;
        this.rvJunk = rvJunk;
        this.btnClean = btnClean;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentJunkScanningBinding bind(View view) {
        // id is reused for each lookup, so the exception message names the view that was actually
        // missing.
        int id;
        id = R.id.scanAnimation;
        // findChildViewById searches the children of view, not view itself.
        ProgressBar scanAnimation = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (scanAnimation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvScanning;
        TextView tvScanning = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvScanning == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvProgress;
        TextView tvProgress = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ivError;
        ImageView ivError = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvError;
        TextView tvError = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rvJunk;
        RecyclerView rvJunk = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvJunk == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btnClean;
        MaterialButton btnClean = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (btnClean == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast to LinearLayout; a layout with another root type fails here with a
        // ClassCastException.
        FragmentJunkScanningBinding binding = new FragmentJunkScanningBinding((LinearLayout) view, scanAnimation, tvScanning, tvProgress, ivError, tvError, rvJunk, btnClean);
        // No null check here, so any caller of radar must handle null.
        binding.radar = ViewBindings.findChildViewById(view, R.id.radar);
        return binding;
    }
}
