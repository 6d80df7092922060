package app.model2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

public interface AdListener2 {
    /**
     * index is a boxed Integer, so it may be null.
     */
    void loadAd(Integer index, LifecycleOwner owner, Observer<Integer> observer);

    void onAdClosed();

    void onAdStateChanged(boolean isInterShow, Integer interId, boolean isNativeAdShow, boolean isNativeAdLoadFailed);

    /** Closes the host's ad or offer screen: the same as the ad-closed callback. */
    default void close() {
        onAdClosed();
    }
}
