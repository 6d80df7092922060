/*
 * Gives the scanning screen's views to two kinds of callers. The public fields carry the layout's
 * names, and a set of getters returns those same fields under the scan renderer's names. The root
 * is not passed in but taken from the Clean button's parent, so every view must already sit in an
 * inflated layout.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.animradarviewjunk.AnimRadarViewJunk;

/**
 * Binding of fragment_onboarding_junk_scanning.
 */
public final class ScanningBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnClean;
    public final MaterialButton btnRetry;
    public final AnimRadarViewJunk progressCleaning;
    public final RecyclerView recyclerView;
    public final LottieAnimationView searchAnimationView;
    public final TextView tvCleaning;
    public final TextView tvErrorMsg;
    public final TextView tvOnboardPhoneCleaning;
    public final TextView tvOnboardPhoneCleaningPercent;
    public final TextView tvScanning;
    public final TextView tvScanningPercent;

    /**
     * Throws NullPointerException if btnClean is null and ClassCastException if its parent is not
     * a ConstraintLayout; a button with no parent leaves rootView null.
     */
    public ScanningBinding(MaterialButton btnClean, MaterialButton btnRetry, AnimRadarViewJunk progressCleaning, RecyclerView recyclerView, LottieAnimationView searchAnimationView, TextView tvCleaning, TextView tvErrorMsg, TextView tvOnboardPhoneCleaning, TextView tvOnboardPhoneCleaningPercent, TextView tvScanning, TextView tvScanningPercent) {
        this.rootView = (ConstraintLayout) btnClean.getParent();
        this.btnClean = btnClean;
        this.btnRetry = btnRetry;
        this.progressCleaning = progressCleaning;
        this.recyclerView = recyclerView;
        this.searchAnimationView = searchAnimationView;
        this.tvCleaning = tvCleaning;
        this.tvErrorMsg = tvErrorMsg;
        this.tvOnboardPhoneCleaning = tvOnboardPhoneCleaning;
        this.tvOnboardPhoneCleaningPercent = tvOnboardPhoneCleaningPercent;
        this.tvScanning = tvScanning;
        this.tvScanningPercent = tvScanningPercent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The scan renderer's names: the scan (label, percent, animation), the cleaning radar (the
    // radar, its two texts, its percent), the list with its Clean button, the error (text, retry).
    public TextView getTvScanPercent() {
        return tvScanning;
    }

    public TextView getTvScanPercentText() {
        return tvScanningPercent;
    }

    /**
     * Typed as View, so callers get the Lottie animation without its LottieAnimationView methods
     * unless they cast.
     */
    public View getLlScanningTxt() {
        return searchAnimationView;
    }

    public AnimRadarViewJunk getRadarView() {
        return progressCleaning;
    }

    /**
     * Returns the tvOnboardPhoneCleaning text, typed as a plain View.
     */
    public View getImgScanning() {
        return tvOnboardPhoneCleaning;
    }

    public TextView getTvScanningHint() {
        return tvCleaning;
    }

    public TextView getTvRadarPercent() {
        return tvOnboardPhoneCleaningPercent;
    }

    public RecyclerView getRvResults() {
        return recyclerView;
    }

    public TextView getTvError() {
        return tvErrorMsg;
    }

    /**
     * Returns the Retry button as a plain View, so a caller can show, hide or click-wire it
     * without the MaterialButton type.
     */
    public View getImgError() {
        return btnRetry;
    }
}
