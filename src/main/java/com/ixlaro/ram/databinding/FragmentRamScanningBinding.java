package com.ixlaro.ram.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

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
                        return new FragmentRamScanningBinding((ConstraintLayout) view, btnBoost, progress, recyclerView, tvPhoneBoosting);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
