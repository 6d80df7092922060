/*
 * Supplies review cards to a RecyclerView from a fixed list of four name and review string
 * resources. Binding the second-to-last card posts a runnable that doubles the list, so the cards
 * keep repeating as later positions are bound. Each card's holder installs a touch listener that
 * reports presses and releases to the ItemTouchListener given at construction. The touch is still
 * passed to the view's own handling.
 */
package ui.onboarding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bindings.SwitchableLayoutBinding;
import app.review.UserReview;

import fast.safe.guard.vpn.R;

import java.util.ArrayList;

import w4.a0_2;

public final class ReviewAdapter extends RecyclerView.Adapter {

    public final ItemTouchListener itemTouchListener;

    /**
     * The list only grows, by doubling, so every position repeats the first four reviews in order.
     * For example, index 5 shows review 2.
     */
    public ArrayList reviews;

    public final Runnable autoAdvance;

    public ReviewAdapter(ItemTouchListener itemTouchListener) {
        a0_2.r(itemTouchListener, "itemTouchListener");
        this.itemTouchListener = itemTouchListener;
        this.reviews = (ArrayList) a0_2.U(new UserReview[]{new UserReview(R.string.user_name1, R.string.user_review1), new UserReview(R.string.user_name2, R.string.user_review2), new UserReview(R.string.user_name3, R.string.user_review3), new UserReview(R.string.user_name4, R.string.user_review4)});
        // One runnable instance is created here and posted on every bind of the trigger position,
        // so it is never rebuilt per bind.
        // It appends the list to itself, so 4 cards become 8 and the pager can keep advancing.
        this.autoAdvance = () -> { this.reviews.addAll(this.reviews); this.notifyDataSetChanged(); };
    }

    @Override
    public final int getItemCount() {
        // The count changes whenever autoAdvance runs, going from 4 to 8 to 16 and so on.
        return this.reviews.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        a0_2.r(reviewViewHolder, "holder");
        UserReview userReview = (UserReview) this.reviews.get(i);
        a0_2.r(userReview, "review");
        ((AppCompatTextView) reviewViewHolder.binding.tvFirst).setText(reviewViewHolder.binding.getRootLayout().getContext().getString(userReview.userName));
        ((AppCompatTextView) reviewViewHolder.binding.tvSecond).setText(reviewViewHolder.binding.getRootLayout().getContext().getString(userReview.userReview));
        // Schedule the auto-advance once the second-to-last card is bound
        if (i == this.reviews.size() - 2) {
            // Posting runs the list change after the current layout pass instead of changing the
            // adapter while it is binding. With 4 items the trigger is index 2. After the list
            // grows to 8 the trigger is index 6, so rebinding index 2 no longer fires.
            reviewViewHolder.itemView.post(this.autoAdvance);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        a0_2.r(viewGroup, "parent");
        // Inflates without attaching to the parent, then looks up each required child. i2 holds
        // the id currently being looked up, so the exception names the first child that is
        // missing.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vpager_cards_bullets_bg, viewGroup, false);
        int i2 = R.id.image_stars;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_stars);
        if (imageView != null) {
            i2 = R.id.user_name;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.user_name);
            if (appCompatTextView != null) {
                i2 = R.id.user_review;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.user_review);
                if (appCompatTextView2 != null) {
                    return new ReviewViewHolder(new SwitchableLayoutBinding((ConstraintLayout) inflate, imageView, appCompatTextView, appCompatTextView2, 0));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public interface ItemTouchListener {
        void onTouched();
    }

    public final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final SwitchableLayoutBinding binding;

        public ReviewViewHolder(SwitchableLayoutBinding switchableLayoutBinding) {
            super(switchableLayoutBinding.getRootLayout());
            this.binding = switchableLayoutBinding;
            // Set once per holder, so the listener stays with the holder when it is recycled to
            // another position.
            this.itemView.setOnTouchListener(new ReviewTouchListener(ReviewAdapter.this));
        }

        public final class ReviewTouchListener implements android.view.View.OnTouchListener {

            public final ReviewAdapter adapter;

            public ReviewTouchListener(ReviewAdapter adapter) {
                this.adapter = adapter;
            }

            @Override
            @SuppressLint({"ClickableViewAccessibility"})
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Integer num;
                if (motionEvent != null) {
                    num = Integer.valueOf(motionEvent.getAction());
                } else {
                    num = null;
                }
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP, and both notify the listener. A tap
                // therefore reports twice, while moves and cancels report nothing.
                if (num != null && num.intValue() == 0) {
                    this.adapter.itemTouchListener.onTouched();
                } else if (num != null && num.intValue() == 1) {
                    this.adapter.itemTouchListener.onTouched();
                }
                if (view != null) {
                    // The event still goes to the view's own handling, and that result is
                    // returned. With a null view the touch is reported as consumed.
                    return view.onTouchEvent(motionEvent);
                }
                return true;
            }
        }
    }
}
