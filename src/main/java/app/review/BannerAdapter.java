/*
 * Supplies a RecyclerView with image banners taken from a list of four drawable resources. Each
 * position's resource is set on an ImageView that is both the item root and the displayed view.
 * Every item view gets a touch listener that forwards presses and releases to the single
 * BannerClickListener given to the constructor. When the second-to-last position is bound, the
 * autoScroll runnable is posted on that item's view, so when it runs depends on when the
 * RecyclerView binds that position, not on a timer here.
 */
package app.review;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.c_2;
import androidx.recyclerview.widget.RecyclerView;

import fast.safe.guard.vpn.R;

import java.util.ArrayList;
import java.util.Objects;

import ui.views.ViewPair;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    public final BannerClickListener listener;

    public final c_2 autoScroll;

    /**
     * getItemCount and onBindViewHolder both read this list directly, so its size sets the item
     * count and each index maps to one banner; with the four entries here, the post in
     * onBindViewHolder happens when position 2 is bound.
     */
    public ArrayList<Integer> banners =
            CollectionsKt.arrayListOf(new Integer[]{
                    R.drawable.ic_banner_image_1b,
                    R.drawable.ic_banner_image_2b,
                    R.drawable.ic_banner_image_3b,
                    R.drawable.ic_banner_image_4b
            });

    public BannerAdapter(BannerClickListener itemTouchListener) {
        super();
        Intrinsics.checkNotNullParameter(itemTouchListener, "itemTouchListener");
        this.listener = itemTouchListener;
        // Created once per adapter and given the adapter itself; the same instance is posted each
        // time position size-2 is bound, so binding that position again posts it again.
        this.autoScroll = new c_2(this, 6);
    }

    @Override
    public int getItemCount() {
        return this.banners.size();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches item views itself; the inflated
        // root must be an ImageView, or the cast below throws ClassCastException.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viewpager_banner, parent, false);
        Objects.requireNonNull(view, "rootView");
        ImageView imageView = (ImageView) view;
        // The same ImageView fills both slots of the pair: the holder's itemView comes from
        // primaryView and the image is set on secondaryView, so both are one view.
        ViewPair bannerBinding = new ViewPair(imageView, imageView);
        return new BannerViewHolder(bannerBinding);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ImageView) holder.binding.secondaryView).setImageResource(((Number)this.banners.get(position)).intValue());
        // Once the second-to-last banner is bound, the runnable is posted on the item view
        if ((position == this.banners.size() - 2)) {
            holder.itemView.post(autoScroll);
        }
    }

    public interface BannerClickListener {
        void onBannerClick();
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ViewPair binding;

        public BannerViewHolder(ViewPair bannerBinding) {
            super((ImageView) bannerBinding.primaryView);
            this.binding = bannerBinding;
            // Each holder installs its own listener tied to the enclosing adapter, so touches on
            // any banner reach that adapter's listener field.
            this.itemView.setOnTouchListener(new BannerTouchListener(BannerAdapter.this));
        }

        public final class BannerTouchListener implements View.OnTouchListener {
            public final BannerAdapter adapter;

            public BannerTouchListener(BannerAdapter adapter) {
                this.adapter = adapter;
            }

            // The listener is notified on both press and release; the event is still passed on to the view
            @Override
            @SuppressLint({"ClickableViewAccessibility"})
            public final boolean onTouch(View view, MotionEvent event) {
                // A null event gives a null action, so it matches neither branch and neither call
                // to the listener is made.
                Integer action = event != null ? event.getAction() : null;
                if (action != null && action == MotionEvent.ACTION_UP) {
                    this.adapter.listener.onBannerClick();
                } else if (action != null && action == MotionEvent.ACTION_DOWN) {
                    this.adapter.listener.onBannerClick();
                }
                // Returning the view's own onTouchEvent result keeps its normal touch handling;
                // with a null view the touch is reported as consumed.
                return view != null ? view.onTouchEvent(event) : true;
            }
        }
    }
}
