/*
 * Reports touch-down and touch-up on a review item to the adapter's press callback, then lets the
 * view handle the touch as usual.
 */
package banner.cardsreviews;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class ReviewTouchListener implements View.OnTouchListener {
    public final ReviewsAdapter adapter;

    public ReviewTouchListener(ReviewsAdapter reviewsAdapter) {
        this.adapter = reviewsAdapter;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = true;
        Integer valueOf = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP, so one tap calls onPress twice; a null event
        // calls it not at all.
        if (valueOf != null && valueOf.intValue() == 0) {
            this.adapter.listener.onPress();
        } else if (valueOf != null && valueOf.intValue() == 1) {
            this.adapter.listener.onPress();
        }
        if (view != null) {
            // The view's own onTouchEvent result is returned, so normal click and press handling
            // still work; with a null view the touch is reported as handled.
            handled = view.onTouchEvent(motionEvent);
        }
        return handled;
    }
}
