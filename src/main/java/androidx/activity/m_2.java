/*
 * Adds access to the back-press dispatcher on top of a lifecycle owner.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface m_2
extends LifecycleOwner {
    public OnBackPressedDispatcher getOnBackPressedDispatcher();
}
