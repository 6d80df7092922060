/*
 * RecyclerView adapter for a fixed list of user reviews built from string resources.
 * onCreateViewHolder inflates each item and checks that its three required child views exist,
 * wrapping them in a binding. onBindViewHolder resolves the name and review strings into the
 * item's two text views. When the second-to-last item is bound, it posts prefetch to that item's
 * view. Each holder reports touches to the ReviewTouchCallback passed to the constructor, by way
 * of ReviewTouchListener.
 */
package app.banner.onboarding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.c_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.SwitchableLayoutBinding;
import app.review.UserReview;

import fast.safe.guard.vpn.R;

import util.RuntimeUtils;

import views.ViewLookup;

import java.util.ArrayList;

public final class ReviewAdapter extends RecyclerView.Adapter {

    /**
     * Read by ReviewTouchListener on touch down and touch up.
     */
    public final ReviewTouchCallback listener;
    public ArrayList<UserReview> reviews;
    public final c_2 prefetch;

    public ReviewAdapter(final ReviewTouchCallback itemTouchListener) {
        listener = itemTouchListener;
        // The four entries are pairs of string resource IDs, so their text is looked up only at
        // bind time. The cast requires mutableListOf to return an ArrayList.
        reviews = (ArrayList<UserReview>) RuntimeUtils.mutableListOf(new UserReview[]{
                new UserReview(R.string.user_name1, R.string.user_review1),
                new UserReview(R.string.user_name2, R.string.user_review2),
                new UserReview(R.string.user_name3, R.string.user_review3),
                new UserReview(R.string.user_name4, R.string.user_review4)});
        // Built with this adapter and reused for every post in onBindViewHolder.
        prefetch = new c_2(ReviewAdapter.this, 8);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RuntimeUtils.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vpager_cards_review_bg_white, parent, false);
        // missingId holds the ID of the lookup in progress and moves forward only after a lookup
        // succeeds. If one fails, the exception names that view.
        int missingId = R.id.image_stars;
        final ImageView imageStars = (ImageView) ViewLookup.findChildViewById(view, R.id.image_stars);
        if (imageStars != null) {
            missingId = R.id.user_name;
            final AppCompatTextView userName = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.user_name);
            if (userName != null) {
                missingId = R.id.user_review;
                final AppCompatTextView userReview = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.user_review);
                if (userReview != null) {
                    final ConstraintLayout layout = (ConstraintLayout) view;
                    return new ReviewViewHolder(
                            new SwitchableLayoutBinding(layout, imageStars, userName, userReview, 1)
                    );
                }
            }
        }
        // This line is reached only when a lookup returns null. getResourceName turns the numeric
        // ID into a readable name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override public int getItemCount() {
        return reviews.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReviewViewHolder holder_ = (ReviewViewHolder) holder;
        RuntimeUtils.checkNotNullParameter(holder_, "holder");

        final UserReview review = reviews.get(position);
        RuntimeUtils.checkNotNullParameter(review, "review");
        final SwitchableLayoutBinding binding = holder_.binding;
        ((AppCompatTextView) binding.tvFirst).setText(binding.getRootLayout().getContext().getString(review.userName));
        ((AppCompatTextView) binding.tvSecond).setText(binding.getRootLayout().getContext().getString(review.userReview));
        // With four reviews, this fires only for position 2. post runs prefetch later on the UI
        // thread, after the bind returns. If the list has one item, the test compares against -1
        // and never fires.
        if (position == reviews.size() - 2) {
            holder_.itemView.post(prefetch);
        }
    }

    /**
     * Gets a single notification for each touch press or release on any review item.
     */
    public interface ReviewTouchCallback {
        void onTouched();
    }

    public final class ReviewViewHolder extends RecyclerView.ViewHolder {

        public final SwitchableLayoutBinding binding;

        public ReviewViewHolder(final SwitchableLayoutBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
            // Each holder gets its own listener, and every one reports to the same adapter-wide
            // callback.
            this.itemView.setOnTouchListener(new ReviewTouchListener(ReviewAdapter.this));
        }
    }
}
