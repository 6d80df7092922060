/*
 * Holds the views of the second rating dialog: the submit and close controls, the emoji image, the
 * slider with its background frame, and the eleven number labels under the slider. getRoot returns
 * the ConstraintLayout found as ivClose's parent.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/**
 * Binding of dialog_second_ratereview: the 0 to 10 slider dialog. option1..option11 are the
 * labels tv_zero..tv_ten, so option n stands for the rating n - 1.
 */
public final class DialogSecondRatereviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton submitButton;
    public final ImageView ivClose;
    public final ImageView emojiImage;
    public final Slider slider;
    public final FrameLayout sliderBackground;
    public final TextView option9;
    public final TextView option6;
    public final TextView option5;
    public final TextView option10;
    public final TextView option2;
    public final TextView option8;
    public final TextView option7;
    public final TextView option11;
    public final TextView option4;
    public final TextView option3;
    public final TextView option1;

    /**
     * The option labels arrive in the order 9, 6, 5, 10, 2, 8, 7, 11, 4, 3, 1, not by number, and
     * each field takes its same-named parameter. A caller passing them in numeric order would put
     * the view meant for option1 into option9, and so on.
     */
    public DialogSecondRatereviewBinding(MaterialButton submitButton, ImageView ivClose, ImageView emojiImage, Slider slider, FrameLayout sliderBackground, TextView option9, TextView option6, TextView option5, TextView option10, TextView option2, TextView option8, TextView option7, TextView option11, TextView option4, TextView option3, TextView option1) {
        // ivClose must be a direct child of the dialog's ConstraintLayout, otherwise this cast
        // throws.
        this.rootView = (ConstraintLayout) ivClose.getParent();
        this.submitButton = submitButton;
        this.ivClose = ivClose;
        this.emojiImage = emojiImage;
        this.slider = slider;
        this.sliderBackground = sliderBackground;
        this.option9 = option9;
        this.option6 = option6;
        this.option5 = option5;
        this.option10 = option10;
        this.option2 = option2;
        this.option8 = option8;
        this.option7 = option7;
        this.option11 = option11;
        this.option4 = option4;
        this.option3 = option3;
        this.option1 = option1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
