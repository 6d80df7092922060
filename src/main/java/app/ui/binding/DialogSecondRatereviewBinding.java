package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/**
 * Binding of dialog_second_ratereview: the 0 to 10 slider dialog.
 */
public final class DialogSecondRatereviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnRateUs;
    public final ImageView ivClose;
    public final ImageView ivFace;
    public final Slider slider;
    public final FrameLayout sliderBackground;
    public final TextView tvEight;
    public final TextView tvFive;
    public final TextView tvFour;
    public final TextView tvNine;
    public final TextView tvOne;
    public final TextView tvSeven;
    public final TextView tvSix;
    public final TextView tvTen;
    public final TextView tvThree;
    public final TextView tvTwo;
    public final TextView tvZero;

    public DialogSecondRatereviewBinding(MaterialButton btnRateUs, ImageView ivClose, ImageView ivFace, Slider slider, FrameLayout sliderBackground, TextView tvEight, TextView tvFive, TextView tvFour, TextView tvNine, TextView tvOne, TextView tvSeven, TextView tvSix, TextView tvTen, TextView tvThree, TextView tvTwo, TextView tvZero) {
        this.rootView = (ConstraintLayout) ivClose.getParent();
        this.btnRateUs = btnRateUs;
        this.ivClose = ivClose;
        this.ivFace = ivFace;
        this.slider = slider;
        this.sliderBackground = sliderBackground;
        this.tvEight = tvEight;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvNine = tvNine;
        this.tvOne = tvOne;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvTen = tvTen;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvZero = tvZero;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
