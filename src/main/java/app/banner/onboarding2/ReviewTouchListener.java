/*
 * Touch listener on review items that calls the adapter's ReviewTouchCallback when a finger
 * presses or lifts. It then passes the event on to the view's own handling.
 */
package app.banner.onboarding2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class ReviewTouchListener implements View.OnTouchListener {

    public final ReviewAdapter adapter;

    public ReviewTouchListener(final ReviewAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override public boolean onTouch(View v, MotionEvent event) {
        final Integer eventAction = event == null ? null : event.getAction();
        // In MotionEvent, action 0 is ACTION_DOWN and 1 is ACTION_UP. The callback therefore fires
        // on both of these and on nothing else, including a null event.
        if (eventAction == null || eventAction != 0) {
            if (eventAction != null && eventAction == 1) {
                adapter.listener.onTouched();
            }
        } else {
            adapter.listener.onTouched();
        }
        // A null view counts as consumed. Otherwise the view's own onTouchEvent runs so normal
        // touch handling continues, and its result decides the return value.
        return v == null || v.onTouchEvent(event);
    }
}
