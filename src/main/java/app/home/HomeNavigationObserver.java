/*
 * Routes LiveData values from the home screen to navigation or view-model events, with the branch
 * fixed by the type given at construction. Type 0 receives a Boolean and, only when it is true and
 * the stored offer time is 0, posts ShowAlvaNoVpn to the screen view model's events. Any other
 * type receives a HomeScreenViewModel.Event. The ShowAlvaNo, ShowAlvaNoVpn and ShowVpnPaywall
 * branches fill in a bundle and destination for one shared navigate call at the end. The agree,
 * feature, permission and exit branches act directly and return.
 */
package app.home;

import android.os.Bundle;

import androidx.activity.l_2;
import androidx.lifecycle.Observer;

import app.banner2.ValueProvider;

import billing.BillingService;

import com.ixlaro.home.presentation.home.HomeFragment;

import fast.safe.guard.vpn.R;

import androidx.navigation.NavController;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

import w4.a0_2;

import kotlin.Pair;

public final class HomeNavigationObserver implements Observer {
    /**
     * Chosen once in the constructor, so one instance only ever handles one kind of value; a value
     * of the other kind would fail its cast in onChanged.
     */
    public final int type;

    public final HomeFragment fragment;

    public HomeNavigationObserver(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    // Type 0 reacts to the offer dialog being dismissed, any other type to navigation events.
    @Override
    public final void onChanged(Object p) {
        switch (this.type) {
            case 0: {
                HomeScreenViewModel viewModel = this.fragment.getScreenViewModel();
                // Unboxing throws NullPointerException if the observed value is null.
                boolean isDismissed = (Boolean) p;
                Objects.requireNonNull(viewModel);
                // With any nonzero offer time nothing is posted; ShowAlvaNoVpn is itself one of
                // the events handled by the default branch below.
                if (isDismissed && viewModel.settings.getOfferTime() == 0L) {
                    viewModel.events.postValue(HomeScreenViewModel.Event.ShowAlvaNoVpn.INSTANCE);
                }
                return;
            }
            default: {
                HomeScreenViewModel.Event event = (HomeScreenViewModel.Event) p;
                // The returning branches leave these unassigned; only the ShowAlvaNo,
                // ShowVpnPaywall and ShowAlvaNoVpn paths set all three before the navigate call at
                // the end.
                Bundle bundle;
                NavController navController;
                int destination;
                if (a0_2.f(event, HomeScreenViewModel.Event.ShowAlvaNo.INSTANCE)) {
                    bundle = BundleKt.bundleOf(new Pair<>("source", "countdown"));
                    navController = NavHostFragment.findNavController(this.fragment);
                    destination = R.id.nav_action_to_limited_offer;
                } else if (!a0_2.f(event, HomeScreenViewModel.Event.ShowAlvaNoVpn.INSTANCE)) {
                    if (a0_2.f(event, HomeScreenViewModel.Event.ShowAgree.INSTANCE)) {
                        NavHostFragment.findNavController(this.fragment).navigate(R.id.nav_action_to_agree_dialog, null, null);
                        return;
                    }
                    if (event instanceof HomeScreenViewModel.Event.OpenFeature) {
                        NavController featureNavController = NavHostFragment.findNavController(this.fragment);
                        HomeScreenViewModel.Event.OpenFeature openFeature = (HomeScreenViewModel.Event.OpenFeature) event;
                        int featureDestination = l_2.v(openFeature.feature);
                        // The feature both picks the destination through l_2.v and travels under
                        // "appFeature", so the opened screen receives it.
                        Bundle args = new Bundle();
                        args.putParcelable("appFeature", openFeature.feature);
                        featureNavController.navigate(featureDestination, args, null);
                        return;
                    }
                    if (event instanceof HomeScreenViewModel.Event.RequestPermission) {
                        NavController permissionNavController = NavHostFragment.findNavController(this.fragment);
                        int permissionDestination = R.id.permissionAllowAccessDialog;
                        Bundle args = new Bundle();
                        // The "appFeature" key is present but holds null here, unlike the
                        // OpenFeature branch.
                        args.putParcelable("appFeature", null);
                        permissionNavController.navigate(permissionDestination, args, null);
                        return;
                    }
                    if (!a0_2.f(event, HomeScreenViewModel.Event.ShowVpnPaywall.INSTANCE)) {
                        if (a0_2.f(event, HomeScreenViewModel.Event.Exit.INSTANCE)) {
                            // Any event that matches no check above and is not Exit is ignored.
                            this.fragment.requireActivity().finish();
                        }
                        return;
                    }
                    bundle = new Bundle();
                    BillingService.EntryPoint spot = BillingService.EntryPoint.HOME_TO_VPN;
                    bundle.putParcelable("billing_spot", spot);
                    bundle.putString("source", "screen_home");
                    // The paywall destination is not a fixed id: the value provider supplies it
                    // for the same HOME_TO_VPN entry point stored as "billing_spot".
                    destination = ((ValueProvider) this.fragment.getValueProvider()).provide(spot);
                    navController = NavHostFragment.findNavController(this.fragment);
                } else {
                    bundle = BundleKt.bundleOf(new Pair<>("source", "screen_home"));
                    navController = NavHostFragment.findNavController(this.fragment);
                    destination = R.id.nav_action_to_limited_offer_vpn;
                }
                navController.navigate(destination, bundle, null);
                return;
            }
        }
    }
}
