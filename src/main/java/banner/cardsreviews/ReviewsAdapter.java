/*
 * RecyclerView adapter that shows a fixed set of four user reviews, each a pair of string
 * resources for name and text. Every view holder attaches a ReviewTouchListener, so touches on any
 * item reach the ReviewPressCallback given to the constructor. Binding the second-to-last item
 * posts the autoScroller runnable onto that item's view.
 */
package banner.cardsreviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.c_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.review.UserReview;

import databinding.ReviewItemBinding;

import fast.safe.guard.vpn.R;

import java.util.ArrayList;

import w4.a0_2;

public final class ReviewsAdapter extends RecyclerView.Adapter {
    public final ReviewPressCallback listener;
    public ArrayList reviews;
    /**
     * One runnable instance, built with this adapter, is reused for every post.
     */
    public final c_2 autoScroller = new c_2(this, 9);

    public interface ReviewPressCallback {
        void onPress();
    }

    public final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final ReviewItemBinding binding;

        public ReviewViewHolder(ReviewItemBinding reviewItemBinding) {
            super(reviewItemBinding.getRoot());
            this.binding = reviewItemBinding;
            this.itemView.setOnTouchListener(new ReviewTouchListener(ReviewsAdapter.this));
        }
    }

    public ReviewsAdapter(ReviewPressCallback reviewPressCallback) {
        a0_2.r(reviewPressCallback, "itemTouchListener");
        this.listener = reviewPressCallback;
        // The reviews start as four name-and-text resource pairs; getItemCount reads this list, so
        // changing it changes the item count.
        this.reviews = (ArrayList) a0_2.U(new UserReview[]{new UserReview(R.string.user_name1, R.string.user_review1), new UserReview(R.string.user_name2, R.string.user_review2), new UserReview(R.string.user_name3, R.string.user_review3), new UserReview(R.string.user_name4, R.string.user_review4)});
    }

    @Override
    public final int getItemCount() {
        return this.reviews.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        a0_2.r(reviewViewHolder, "holder");
        UserReview userReview = (UserReview) this.reviews.get(position);
        a0_2.r(userReview, "review");
        ReviewItemBinding reviewItemBinding = reviewViewHolder.binding;
        reviewItemBinding.userName.setText(reviewItemBinding.getRoot().getContext().getString(userReview.userName));
        reviewItemBinding.userReview.setText(reviewItemBinding.getRoot().getContext().getString(userReview.userReview));
        // With four reviews this fires when position 2 is bound, and again each time that position
        // is rebound.
        if (position == this.reviews.size() - 2) {
            reviewViewHolder.itemView.post(this.autoScroller);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        a0_2.r(viewGroup, "parent");

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vpager_cards_reviews, viewGroup, false);
        int viewId = R.id.image_stars;

        // Required children are checked in the order image_stars, user_name, user_review; viewId
        // moves on only after each one is found, so on failure it holds the first missing id.
        if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
            viewId = R.id.user_name;

            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
            if (appCompatTextView != null) {
                viewId = R.id.user_review;

                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                if (appCompatTextView2 != null) {
                    return new ReviewViewHolder(new ReviewItemBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, 2));
                }
            }
        }

        String resName = inflate.getResources().getResourceName(viewId);
        // The message carries the resource name of that missing id, so a layout that drops or
        // renames one of the three views fails here when the holder is created.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
