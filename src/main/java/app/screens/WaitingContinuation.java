package app.screens;

@ff.e_2(c = "com.ixlaro.splash.presentation.SplashViewModel", f = "SplashViewModel.kt", l = {155}, m = "waitingBillingAndRemoteConfig")
public final class WaitingContinuation extends ff.c_2 {
    public int label;
    public Object result;
    public SplashViewModel viewModel;
    public final SplashViewModel viewModel2;

    public WaitingContinuation(SplashViewModel splashViewModel, df.d_2<? super WaitingContinuation> continuation) {
        super((df.d_2) continuation);
        this.viewModel2 = splashViewModel;
    }

    // Keeps the resumed value in result and sets the top bit of label, then re-enters
    // awaitAndNavigate with this same object.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SplashViewModel.awaitAndNavigate(this.viewModel2, this);
    }
}
