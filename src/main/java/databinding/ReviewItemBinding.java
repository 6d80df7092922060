package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the review pages item_vpager_cards_bullets and item_vpager_cards_reviews;
 * variant says which of the two it was made from.
 */
public final class ReviewItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView userName;
    public final AppCompatTextView userReview;
    public final int variant;

    public ReviewItemBinding(ConstraintLayout rootView, AppCompatTextView userName, AppCompatTextView userReview, int variant) {
        this.rootView = rootView;
        this.userName = userName;
        this.userReview = userReview;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
