package app.screens;

import com.hadilq.liveevent.LiveEvent;

@ff.e_2(c = "com.ixlaro.splash.presentation.SplashViewModel", f = "SplashViewModel.kt", l = {184, 188, 192}, m = "canShowAds")
public final class CanShowAdsCoroutine extends ff.c_2 {
    public int label;
    public Object result;
    public LiveEvent viewModel;
    public final SplashViewModel viewModel2;

    public CanShowAdsCoroutine(SplashViewModel splashViewModel, df.d_2<? super CanShowAdsCoroutine> continuation) {
        super((df.d_2) continuation);
        this.viewModel2 = splashViewModel;
    }

    // Keeps the resumed value in result and sets the top bit of label, then re-enters
    // handleResultPurchase with this same object.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SplashViewModel.handleResultPurchase(this.viewModel2, this);
    }
}
