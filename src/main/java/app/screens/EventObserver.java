/*
 * Routes lifecycle Observer callbacks for several screens through one class: the constructor's
 * type picks a switch branch in onChanged, which casts target and the emitted value to that
 * branch's types. Branch 0 turns splash states into ad handling or navigation, branch 1 derives a
 * loading flag on the splash view model from a premium value, branch 2 hands a VPN action to a
 * shared handler, and any other type connects to a chosen country and closes the screen. Each type
 * must be paired with its matching target class, or the casts throw ClassCastException.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.l_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.banner2.ValueProvider;
import app.di3.AdHost;
import app.model2.LaunchSource;
import app.vpn.catalog.VpnServer;
import app.vpn2.VpnConnectionManager;
import billing.BillingService;
import country.VpnCountriesViewModel;
import com.ixlaro.splash.presentation.SplashFragment;
import com.ixlaro.vpn.presentation.actions.VpnActionItemDetailsFragment;
import com.ixlaro.vpn.presentation.countries.VpnCountriesFragment;

import fast.safe.guard.vpn.R;

import java.util.Objects;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KProperty;
import scope.LazyUtils;
import vpn.VpnViewModel;
import w4.a0_2;

public final class EventObserver implements Observer {

    public final Object target;
    /**
     * Selects the branch: 0 for SplashFragment, 1 for SplashViewModel, 2 for
     * VpnActionItemDetailsFragment, any other value for VpnCountriesFragment.
     */
    public final int type;

    public EventObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        int idx = this.type;
        Object target = this.target;
        switch (idx) {
            case 0: {
                SplashFragment fragment = (SplashFragment) target;
                SplashViewModel.SplashState state = (SplashViewModel.SplashState) it;


                int initialState = SplashFragment.INITIAL_STATE;
                a0_2.r(fragment, "this$0");
                a0_2.q(state, "it");

                // Shared default for both onboarding branches; only the OnboardingState branch can
                // replace it with ON_LAUNCH.
                BillingService.EntryPoint entryPoint = BillingService.EntryPoint.PRE_ONBOARDING;

                Objects.toString(state);
                // StartState decides how a pending ad is handled, and every path through it
                // returns without reaching the navigation checks below.
                if (a0_2.f(state, SplashViewModel.SplashState.StartState.INSTANCE)) {

                    // For a non-default launch, navigation proceeds at once only if an ad is
                    // showing and the view model wants an interstitial; otherwise control falls to
                    // the listener registration.
                    if (fragment.getLaunchType() != LaunchSource.DEFAULT) {
                        AdHost ad = fragment.getAdManager();
                        if (ad.isShowing() && fragment.getViewModel().shouldShowInterstitial()) {
                            fragment.navigateNext();
                            return;
                        }
                    } else {
                        AdHost ad2 = fragment.getAdManager();
                        FragmentActivity activity = fragment.requireActivity();
                        a0_2.q(activity, "requireActivity()");
                        // For a default launch, a true result from showAd destroys the ad manager
                        // and starts AfterAdCoroutine in the fragment's scope; false falls through
                        // to the listener registration.
                        if (ad2.showAd(activity, true)) {
                            fragment.getAdManager().destroy();
                            kotlinx.coroutines.BuildersKt.launch(LazyUtils.scopeOf(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AfterAdCoroutine(fragment, null));
                            return;
                        }
                    }
                    // Reached when neither ad path returned early; the fragment is added as a
                    // listener of the ad manager instead of navigating now.
                    fragment.getAdManager().addListener(fragment);
                    return;
                }

                // DoneState and OpenMain both go home, and ShowAdState goes to the next screen; a
                // state matching none of the checks does nothing.
                if (a0_2.f(state, SplashViewModel.SplashState.DoneState.INSTANCE) || a0_2.f(state, SplashViewModel.SplashState.OpenMain.INSTANCE)) {
                    fragment.navigateToHome();
                } else {
                    if (a0_2.f(state, SplashViewModel.SplashState.ShowAdState.INSTANCE)) {
                        fragment.navigateNext();
                    } else {
                        if (a0_2.f(state, SplashViewModel.SplashState.OnboardingState.INSTANCE)) {
                            Bundle bundle = new Bundle();

                            // Example: a launch count of 0 keeps PRE_ONBOARDING, while 3 switches
                            // to ON_LAUNCH; the same value goes into the bundle and the
                            // destination lookup.
                            if (fragment.getViewModel().getLaunchCount() > 0) {
                                entryPoint = BillingService.EntryPoint.ON_LAUNCH;
                            }

                            bundle.putParcelable("billing_spot", entryPoint);
                            // The destination id comes from the remote-config value provider for
                            // this entry point, not from a fixed action.
                            int idx2 = ((ValueProvider) fragment.remoteConfig.getValue()).provide(entryPoint);
                            NavHostFragment.findNavController(fragment).navigate(idx2, bundle, null);
                            return;
                        }
                        // These states always use the fixed onboarding action with PRE_ONBOARDING,
                        // since entryPoint is never changed on this path.
                        if (a0_2.f(state, SplashViewModel.SplashState.HomeState.INSTANCE) || a0_2.f(state, SplashViewModel.SplashState.OpenOnboarding.INSTANCE)) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putParcelable("billing_spot", entryPoint);
                            NavHostFragment.findNavController(fragment).navigate(R.id.nav_action_to_onboarding, bundle2, null);
                        }
                    }
                }
                return;
            }

            case 1: {
                SplashViewModel viewModel = (SplashViewModel) target;
                Object premium = it;

                a0_2.r(viewModel, "this$0");
                boolean active;
                // Example: a non-null premium value with no active purchase gives false, and a
                // null value gives false whatever the purchase state.
                if (premium != null && viewModel.hasActivePurchase()) {
                    active = true;
                } else {
                    active = false;
                }
                // setValue runs only when a0_2.f of the current loading value and active is false;
                // both exits return without further work.
                if (!a0_2.f(viewModel.loading.getValue(), active)) {
                    viewModel.loading.setValue(active);
                    return;
                }
                return;
            }

            case 2: {
                VpnActionItemDetailsFragment fragment = (VpnActionItemDetailsFragment) target;
                VpnViewModel.VpnViewAction action = (VpnViewModel.VpnViewAction) it;

                VpnActionItemDetailsFragment.Companion companion = VpnActionItemDetailsFragment.Companion;
                a0_2.r(fragment, "this$0");
                VpnViewModel viewModel = fragment.getViewModel();
                a0_2.q(action, "action");
                VpnConnectionManager<VpnServer> connectionManager = fragment.getVpnState();
                Context context = fragment.requireContext();
                a0_2.q(context, "requireContext()");
                // This branch only gathers the view model, the action, the connection manager and
                // a context; all handling happens in handleVpnAction.
                vpnconnect.VpnConnectKt.handleVpnAction(viewModel, action, connectionManager, context);
                return;
            }


            default: {
                VpnCountriesFragment fragment = (VpnCountriesFragment) target;
                VpnCountriesViewModel.ActionState state2 = (VpnCountriesViewModel.ActionState) it;

                KProperty<Object>[] kCallableMarkerArr = VpnCountriesFragment.delegatedProperties;
                a0_2.r(fragment, "this$0");

                // Only ShowCountry acts: it connects to that country with a permission check, then
                // pops the back stack. Other states are ignored.
                if (state2 instanceof VpnCountriesViewModel.ActionState.ShowCountry) {
                    VpnConnectionManager connectionManager = (VpnConnectionManager) fragment.connectionProvider.getValue();
                    Context context = fragment.requireContext();
                    a0_2.q(context, "requireContext()");
                    connectionManager.connectWithPermissionCheck(context, ((VpnCountriesViewModel.ActionState.ShowCountry) state2).country, true);
                    // Runs right after connectWithPermissionCheck returns, so the countries screen
                    // closes without waiting for the connection.
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                return;
            }


        }

    }
}
