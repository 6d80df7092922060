package app.model2;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.u_2;

public interface AdListener2 {
    /**
     * index is a boxed Integer, so it may be null.
     */
    void loadAd(Integer index, u_2 owner, c0_2<Integer> observer);

    void onAdClosed();

    void onAdStateChanged(boolean isInterShow, Integer interId, boolean isNativeAdShow, boolean isNativeAdLoadFailed);
}
