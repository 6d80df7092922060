package layouts;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds four text views in the order given. No lookup happens here, so whatever is passed in is
 * stored unchanged.
 */
public final class StatsBinding implements ViewBinding {

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    public final TextView tvFourth;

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
    }

    @Override
    public android.view.View getRoot() {
        return tvFirst.getParent() instanceof android.view.View ? (android.view.View) tvFirst.getParent() : tvFirst;
    }
}
