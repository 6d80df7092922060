package app.screens;

/**
 * Carries the suspended state of SplashViewModel's waitingBillingAndRemoteConfig: invokeSuspend
 * stores the resume value, flags label, and re-enters SplashViewModel.awaitAndNavigate with this
 * object so the work continues.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlaro.splash.presentation.SplashViewModel", f = "SplashViewModel.kt", l = {155}, m = "waitingBillingAndRemoteConfig")
public final class WaitingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public SplashViewModel viewModel;
    public final SplashViewModel viewModel2;

    public WaitingContinuation(SplashViewModel splashViewModel, kotlin.coroutines.Continuation<? super WaitingContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel2 = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so the re-entered function can reuse this
        // object rather than start over.
        this.label |= 0x80000000;
        return SplashViewModel.awaitAndNavigate(this.viewModel2, this);
    }
}
