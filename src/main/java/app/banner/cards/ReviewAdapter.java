/*
 * RecyclerView adapter that shows user review cards from a list seeded with four name/review
 * string resource pairs. onCreateViewHolder inflates the card layout and binds its views. Each
 * holder installs a ReviewTouchListener that forwards touches to the adapter's ItemTouchListener,
 * and onBindViewHolder fills in the texts. When the second-to-last card is bound, a posted task
 * doubles the list and refreshes the adapter, so the list grows as the user scrolls.
 */
package app.banner.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.review.UserReview;

import databinding.ReviewItemBinding;

import fast.safe.guard.vpn.R;

import java.util.ArrayList;

import w4.a0_2;

public final class ReviewAdapter
  extends RecyclerView.Adapter
{
    /**
     * Receives the touch callbacks from every holder's ReviewTouchListener; it is set once in the
     * constructor.
     */
    public final ItemTouchListener itemTouchListener;
    /**
     * Holds string resource ids, not text; the texts are resolved from the card's context at bind
     * time.
     */
    public ArrayList<UserReview> reviews;
    /**
     * Created once, so the same Runnable is posted each time the trigger position is bound.
     */
    public final Runnable nearEndTask;
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        a0_2.r(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vpager_cards_bullets, parent, false);
        // missingId follows the lookup being tried, so the exception names the first child view
        // not found.
        int missingId = R.id.image_stars;
        // The stars image is only checked for presence; the binding keeps no reference to it.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_stars) != null) {
            missingId = R.id.user_name;
            AppCompatTextView userName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.user_name);
            if (userName != null) {
                missingId = R.id.user_review;
                AppCompatTextView userReview = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.user_review);
                if (userReview != null) {
                    // The inflated root is itself the ConstraintLayout passed as the binding root.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    return new ReviewViewHolder(new ReviewItemBinding(layout, userName, userReview, 1));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        ReviewViewHolder holder = (ReviewViewHolder) viewHolder;
        a0_2.r(holder, "holder");
        // get throws IndexOutOfBoundsException for a position past the list, so reviews and the
        // reported item count must change together.
        UserReview review = reviews.get(position);
        a0_2.r(review, "review");
        ReviewItemBinding binding = holder.binding;
        binding.userName.setText(binding.getRoot().getContext().getString(review.nameRes));
        binding.userReview.setText(binding.getRoot().getContext().getString(review.reviewRes));
        // Runs the task once the second-to-last card is bound
        if (position == reviews.size() - 2) {
            // Posting defers the list change until after this bind, because RecyclerView rejects
            // data-change notifications while it is computing a layout. With 4 reviews the task
            // fires at position 2; after doubling to 8, it next fires at position 6.
            holder.itemView.post(nearEndTask);
        }
    }
    
    public ReviewAdapter(ItemTouchListener itemTouchListener)
    {
        a0_2.r(itemTouchListener, "itemTouchListener");
        this.itemTouchListener = itemTouchListener;
        // The cast means the list built here must be a mutable ArrayList, because nearEndTask
        // appends to it.
        reviews = (ArrayList) a0_2.U(new UserReview[] { new UserReview(R.string.user_name1, R.string.user_review1), new UserReview(R.string.user_name2, R.string.user_review2), new UserReview(R.string.user_name3, R.string.user_review3), new UserReview(R.string.user_name4, R.string.user_review4) });
        // Near the end the list is appended to itself, so 4 cards become 8 and scrolling goes on.
        nearEndTask = () -> { reviews.addAll(reviews); notifyDataSetChanged(); };
    }
    
    @Override
    public int getItemCount()
    {
        // The size is read from the live list, so the doubled size shows once notifyDataSetChanged
        // runs.
        return reviews.size();
    }
    
    public interface ItemTouchListener
    {
        /** A card was touched; the screen stops its auto-swipe. */
        default void onTouched() {
            // The default forwards to onItemTouched, so implementers only supply that method.
            onItemTouched();
        }

        void onItemTouched();
    }
    
    public final class ReviewViewHolder
      extends RecyclerView.ViewHolder
    {
        public final ReviewItemBinding binding;
        
        public ReviewViewHolder(ReviewItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // The touch listener is set once per holder rather than on each bind, so recycled
            // holders keep it.
            itemView.setOnTouchListener(new ReviewTouchListener(ReviewAdapter.this));
        }
    }
}
