package app.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The single view ServiceBinder holds: a plain container that stands as the binding's root.
 */
public class ProxyOwner extends FrameLayout {

    public ProxyOwner(Context context) {
        super(context);
    }

    public ProxyOwner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
