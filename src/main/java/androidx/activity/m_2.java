package androidx.activity;

import androidx.lifecycle.u_2;

/**
 * Lifecycle owner that also exposes an OnBackPressedDispatcher.
 */
public interface m_2
extends u_2 {
    public OnBackPressedDispatcher getOnBackPressedDispatcher();
}
