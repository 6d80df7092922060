/*
 * RecyclerView adapter showing a list of user reviews, each a name and a text held as string
 * resource ids and resolved at bind time. Every item view reports touch down and touch up to the
 * ReviewActionListener given at construction. When the item two from the end binds, the adapter
 * posts its scrollCallback runnable onto that item's view. A holder's three child views are looked
 * up by id, and if one is absent, creation throws an exception naming it.
 */
package app.banner.reviews;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.c_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.TitledIconBinding;

import app.review.UserReview;

import fast.safe.guard.vpn.R;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import w4.a0_2;

public final class ReviewCardsAdapter extends RecyclerView.Adapter {
    /**
     * Gets onAction for both the down and the up of every touch on any item, so one tap reaches it
     * twice.
     */
    public final ReviewActionListener itemTouchListener;
    public ArrayList reviews;
    public final c_2 scrollCallback;

    public interface ReviewActionListener {
        void onAction();
    }

    /**
     * An inner class, so its touch listener can reach the adapter's itemTouchListener; the
     * listener is set once when the holder is made and stays as the holder is recycled for other
     * positions.
     */
    public final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final TitledIconBinding binding;

        public ReviewViewHolder(TitledIconBinding titledIconBinding) {
            super(titledIconBinding.root);
            this.binding = titledIconBinding;
            this.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    Integer num;
                    if (motionEvent != null) {
                        num = Integer.valueOf(motionEvent.getAction());
                    } else {
                        num = null;
                    }
                    ReviewCardsAdapter reviewCardsAdapter = ReviewCardsAdapter.this;
                    // Action 0 is ACTION_DOWN and 1 is ACTION_UP; moves, cancels and other actions
                    // reach the view without calling onAction.
                    if (num != null && num.intValue() == 0) {
                        reviewCardsAdapter.itemTouchListener.onAction();
                    } else if (num != null && num.intValue() == 1) {
                        reviewCardsAdapter.itemTouchListener.onAction();
                    }
                    // The event still goes to the view's own onTouchEvent and its result is
                    // returned, so normal press handling keeps working; true is returned only when
                    // no view is given.
                    if (view != null) {
                        return view.onTouchEvent(motionEvent);
                    }
                    return true;
                }
            });
        }
    }

    public ReviewCardsAdapter(ReviewActionListener reviewActionListener) {
        a0_2.r(reviewActionListener, "itemTouchListener");
        this.itemTouchListener = reviewActionListener;
        // Starts from a four-element array pairing user_name1 with user_review1 through user_name4
        // with user_review4.
        this.reviews = (ArrayList) a0_2.U(new UserReview[]{new UserReview(R.string.user_name1, R.string.user_review1), new UserReview(R.string.user_name2, R.string.user_review2), new UserReview(R.string.user_name3, R.string.user_review3), new UserReview(R.string.user_name4, R.string.user_review4)});
        this.scrollCallback = new c_2(this, 7);
    }

    @Override
    public final int getItemCount() {
        return this.reviews.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) viewHolder;
        a0_2.r(reviewViewHolder, "holder");
        UserReview userReview = (UserReview) this.reviews.get(i);
        a0_2.r(userReview, "review");
        TitledIconBinding titledIconBinding = reviewViewHolder.binding;
        ((AppCompatTextView) titledIconBinding.center).setText(titledIconBinding.root.getContext().getString(userReview.userName));
        ((AppCompatTextView) titledIconBinding.tvText).setText(titledIconBinding.root.getContext().getString(userReview.userReview));
        // With four reviews this fires when position 2 binds, and post runs the callback after the
        // current bind work. A list of fewer than two items never matches, since size minus 2 is
        // then negative.
        if (i == this.reviews.size() - 2) {
            reviewViewHolder.itemView.post(this.scrollCallback);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        a0_2.r(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vpager_cards_review_bg, viewGroup, false);
        // i2 always holds the id being looked up, so the exception names the first absent view;
        // with image_stars found but user_name absent, i2 is R.id.user_name when the throw is
        // reached.
        int i2 = R.id.image_stars;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_stars);
        if (imageView != null) {
            i2 = R.id.user_name;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.user_name);
            if (appCompatTextView != null) {
                i2 = R.id.user_review;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.user_review);
                if (appCompatTextView2 != null) {
                    return new ReviewViewHolder(new TitledIconBinding((ConstraintLayout) inflate, imageView, appCompatTextView, appCompatTextView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
