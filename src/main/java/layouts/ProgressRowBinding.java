/*
 * Holds one of three row layouts under a shared set of fields; the constructor's parameter types
 * choose which one and set kind to 0, 1 or 2. Kind 0 is a row bounded by guidelines whose three
 * texts also fill the indicator fields. Kind 1 is a checkbox row that fills container, delimiter
 * and chbCheck. Kind 2 is a row with two images, a barrier and a circular progress indicator. No
 * lookups happen here, and getRoot returns root for every kind.
 */
package layouts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ProgressRowBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final View body;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final View startView;

    public final View endView;

    public final View bottomView;

    /**
     * The three page indicator's names (kind 0 only, null otherwise): one is tvTitle, three is
     * tvSubtitle and two is bottomView, as ThreePageIndicator passes them.
     */
    public TextView tvIndicatorOne;

    public TextView tvIndicatorThree;

    public View tvIndicatorTwo;

    /**
     * Fixed by whichever constructor is called; only getRoot reads it.
     */
    public final int kind;

    /** kind 1 only: the row itself, the line under it, its checkbox (null for the other kinds). */
    public View container;

    public View delimiter;

    public CheckBox chbCheck;

    public ProgressRowBinding(
            ConstraintLayout root,
            ConstraintLayout body,
            Guideline startView,
            Guideline endView,
            TextView tvTitle,
            TextView tvSubtitle,
            TextView bottomView
    ) {
        this.kind = 0;
        // Kinds 0 and 2 set container to root, and only kind 1 puts another view here, its body
        // layout.
        this.container = root;
        this.delimiter = null;
        this.chbCheck = null;
        this.root = root;
        this.body = body;
        this.startView = startView;
        this.endView = endView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.bottomView = bottomView;
        this.tvIndicatorOne = tvTitle;
        this.tvIndicatorThree = tvSubtitle;
        this.tvIndicatorTwo = bottomView;
    }

    /**
     * The body layout given here is kept only in container, and the bottomView argument only in
     * delimiter; startView and this.bottomView hold the same checkbox, and body and endView the
     * same image.
     */
    public ProgressRowBinding(
            ConstraintLayout root,
            CheckBox startView,
            ConstraintLayout body,
            ImageView endView,
            View bottomView,
            TextView tvTitle,
            TextView tvSubtitle
    ) {
        this.kind = 1;
        this.container = body;
        this.delimiter = bottomView;
        this.chbCheck = startView;
        this.root = root;
        this.startView = startView;
        this.body = endView;
        this.endView = endView;
        this.bottomView = startView;
        // The onboarding scan row: body is its icon, bottomView its checkbox.
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    public ProgressRowBinding(
            ConstraintLayout root,
            ImageView body,
            TextView tvTitle,
            TextView tvSubtitle,
            ImageView startView,
            Barrier endView,
            CircularProgressIndicator bottomView
    ) {
        // Kind 2 leaves the three indicator fields null, as kind 1 does.
        this.kind = 2;
        this.container = root;
        this.delimiter = null;
        this.chbCheck = null;
        this.root = root;
        this.body = body;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.startView = startView;
        this.endView = endView;
        this.bottomView = bottomView;
    }

    // Every layout kind uses the same root
    public ConstraintLayout getRoot() {
        switch (kind) {
            case 1:
                return root;
            default:
                return root;
        }
    }

}
