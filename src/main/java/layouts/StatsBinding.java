/*
 * Holds four text views under two sets of names, with the indicator fields aliasing the plain ones
 * in the order the constructor sets them, and finds the root from the first view's parent.
 */
package layouts;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class StatsBinding implements ViewBinding {

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    public final TextView tvFourth;

    // The page indicator's names for the four: its factory passes them in id order (four, one,
    // three, two).
    public final TextView tvIndicatorFour;

    public final TextView tvIndicatorOne;

    public final TextView tvIndicatorThree;

    public final TextView tvIndicatorTwo;

    public StatsBinding(
            TextView tvFirst,
            TextView tvSecond,
            TextView tvThird,
            TextView tvFourth
    ) {
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvIndicatorFour = tvFirst;
        this.tvIndicatorOne = tvSecond;
        this.tvIndicatorThree = tvThird;
        this.tvIndicatorTwo = tvFourth;
    }

    @Override
    public android.view.View getRoot() {
        // If tvFirst has no parent yet, getParent is null, the instanceof check fails and tvFirst
        // itself is returned; a parent that is not a View gives the same result.
        return tvFirst.getParent() instanceof android.view.View ? (android.view.View) tvFirst.getParent() : tvFirst;
    }
}
