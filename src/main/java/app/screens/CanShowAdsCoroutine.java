/*
 * Carries the suspended state of SplashViewModel's canShowAds: invokeSuspend saves the resume
 * value in result, flags label, and calls SplashViewModel.handleResultPurchase with this object so
 * the suspended work continues.
 */
package app.screens;

import com.hadilq.liveevent.LiveEvent;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlaro.splash.presentation.SplashViewModel", f = "SplashViewModel.kt", l = {184, 188, 192}, m = "canShowAds")
public final class CanShowAdsCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public LiveEvent viewModel;
    public final SplashViewModel viewModel2;

    public CanShowAdsCoroutine(SplashViewModel splashViewModel, kotlin.coroutines.Continuation<? super CanShowAdsCoroutine> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel2 = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered function tell a resumption from a fresh call
        // and reuse this object.
        this.label |= 0x80000000;
        return SplashViewModel.handleResultPurchase(this.viewModel2, this);
    }
}
