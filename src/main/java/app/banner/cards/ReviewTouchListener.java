/*
 * Per-card touch listener that reports presses and releases to the adapter's ItemTouchListener and
 * then lets the card handle the event as usual.
 */
package app.banner.cards;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class ReviewTouchListener
  implements View.OnTouchListener
{
    public final ReviewAdapter adapter;

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event)
    {
        Integer action;
        // A null event leaves action null, so no callback fires.
        if (event != null) {
            action = event.getAction();
        } else {
            action = null;
        }
        boolean handled = true;
        // Both ACTION_DOWN (0) and ACTION_UP (1) notify the listener
        if (action == null || action.intValue() != 0) {
            if (action != null && action.intValue() == 1) {
                adapter.itemTouchListener.onTouched();
            }
        } else {
            adapter.itemTouchListener.onTouched();
        }
        // Delegating to the view's own onTouchEvent keeps normal touch behaviour; true is returned
        // only when view is null.
        return view != null ? view.onTouchEvent(event) : handled;
    }

    public ReviewTouchListener(ReviewAdapter adapter)
    {
        this.adapter = adapter;
    }
}
