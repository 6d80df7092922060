/*
 * Wraps the views of a RAM-scanning layout. bind looks up four required children under a
 * ConstraintLayout root and throws if any is absent. It then fills six optional fields that stay
 * null when their view is not found. The final fields can be read directly, but each optional
 * field needs a null check before use.
 */
package com.ixlaro.ram.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.animfanview.AnimFanView;

import fast.safe.guard.vpn.R;

/**
 * Binding of fragment_ram_scanning.
 */
public final class FragmentRamScanningBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnBoost;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final TextView tvPhoneBoosting;
    /**
     * Views of the earlier scan screen (fan animation, percent text, app list group), drawn by
     * ObserverDispatcher kind 27. The current layout has none of them, so they stay null.
     */
    public Group listGroup;
    public ImageView imgStars;
    public LinearLayout llScanningTxt;
    public TextView tvScanPercentText;
    public AnimFanView animFanView;
    public TextView textStay;

    /**
     * Takes only the required views; bind fills the optional fields afterwards.
     */
    public FragmentRamScanningBinding(ConstraintLayout rootView, MaterialButton btnBoost, ProgressBar progress, RecyclerView recyclerView, TextView tvPhoneBoosting) {
        this.rootView = rootView;
        this.btnBoost = btnBoost;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.tvPhoneBoosting = tvPhoneBoosting;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order: btnBoost, progress, recyclerView, tvPhoneBoosting. id is
     * updated before each one, so the exception names the first absent view. For example, with
     * btnBoost present but progress absent, id still holds R.id.progress at the throw.
     */
    public static FragmentRamScanningBinding bind(View view) {
        int id = R.id.btnBoost;
        MaterialButton btnBoost = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (btnBoost != null) {
            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progress != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.tvPhoneBoosting;
                    TextView tvPhoneBoosting = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvPhoneBoosting != null) {
                        // The passed view is cast to ConstraintLayout, so binding a view of
                        // another type fails here with ClassCastException.
                        FragmentRamScanningBinding binding = new FragmentRamScanningBinding((ConstraintLayout) view, btnBoost, progress, recyclerView, tvPhoneBoosting);
                        // These six lookups return null instead of throwing when the view is
                        // absent, and their order does not affect the result.
                        binding.listGroup = ViewBindings.findChildViewById(view, R.id.listGroup);
                        binding.imgStars = ViewBindings.findChildViewById(view, R.id.imgStars);
                        binding.llScanningTxt = ViewBindings.findChildViewById(view, R.id.llScanningTxt);
                        binding.tvScanPercentText = ViewBindings.findChildViewById(view, R.id.tvScanPercentText);
                        binding.animFanView = ViewBindings.findChildViewById(view, R.id.animFanView);
                        binding.textStay = ViewBindings.findChildViewById(view, R.id.textStay);
                        return binding;
                    }
                }
            }
        }
        // Reached only when one of the four required lookups returned null. getResourceName turns
        // the numeric id into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
