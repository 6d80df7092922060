/*
 * Handles LiveData changes for three screens with one Observer class, choosing the branch by kind
 * and casting fragment to the matching screen type. On the RAM result screen it turns
 * BillingViewModel events into navigation actions that carry a source argument. On the splash
 * screen it takes a Boolean outcome and either publishes the next SplashState or, after repeated
 * failures, launches a coroutine instead. On the VPN screen it stores the latest VpnViewModel
 * state, redraws the country, status and connect button from it, then starts the timer. The kind
 * passed to the constructor must match the fragment's class, or the cast throws
 * ClassCastException.
 */
package app.vpn.offer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;

import coroutine.context.ModuleUtils;

import vpn.VpnTimerStateBinder;
import vpn.VpnTimerValueBinder;
import vpn.VpnViewModel;
import app.vpn.FlagBitmaps;
import app.vpn.VpnStatusTexts;
import app.vpn.VpnTimerUtilsKt;

import app.model2.BaseFragment;
import app.screens.HandleResultPurchaseCoroutine;
import app.screens.SplashViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import app.vpn.catalog.VpnServer;

import country.CountryModel;

import com.ixlaro.ram.presentation.result.RamRecentlyFragment;
import com.ixlaro.splash.presentation.SplashFragment;
import com.ixlaro.vpn.presentation.main.VpnFragment;

import fast.safe.guard.vpn.R;

import androidx.navigation.NavController;

import app.vpn.model.ConnectionState;
import app.vpn.model.StateResult;

import extensions.CoroutineDelays;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.reflect.KProperty;

import w4.a0_2;

import com.hadilq.liveevent.LiveEvent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.core.content.ContextCompat;

import databinding.FragmentVpnBinding;

public final class ScreenObserver implements Observer {
    public final int kind;
    public final BaseFragment fragment;

    /**
     * obj is cast per branch too: a BillingViewModel.Event for kind 0, a Boolean for 1 and a
     * VpnViewModel.ViewState otherwise.
     */
    @Override
    public final void onChanged(Object obj) {
        // kind selects the screen: 0 is the RAM result, 1 the splash, anything else the VPN main screen
        switch (this.kind) {
            case 0:
                RamRecentlyFragment this$0 = (RamRecentlyFragment) fragment;
                KProperty<Object>[] kPropertyArr = RamRecentlyFragment.$$delegatedProperties;
                BillingViewModel.Event event = (BillingViewModel.Event) obj;
                if (a0_2.f(event, BillingViewModel.Event.ShowVpnOffer.INSTANCE)) {
                    // The offer screen receives the origin as a bundle argument under "source".
                    NavHostFragment.findNavController(this$0).navigate(R.id.nav_action_to_vpn_offer, BundleKt.bundleOf(new Pair("source", "screen_ram_recently")), null);
                    return;
                } else if (event instanceof BillingViewModel.Event.ShowReviewDialog) {
                    // The event carries a navigation destination id, which is navigated to with no
                    // arguments or options.
                    NavHostFragment.findNavController(this$0).navigate(((BillingViewModel.Event.ShowReviewDialog) event).destination, null, null);
                    return;
                } else if (event instanceof BillingViewModel.Event.GoToFeature) {
                    // The top back-stack entry is popped before navigating, so the feature screen
                    // replaces it instead of stacking on top.
                    NavHostFragment.findNavController(this$0).popBackStack();
                    NavController navController = NavHostFragment.findNavController(this$0);
                    BillingViewModel.Event.GoToFeature goToFeature = (BillingViewModel.Event.GoToFeature) event;
                    int v = l_2.v(goToFeature.feature);
                    Bundle bundle = new Bundle();
                    // putParcelable requires ScanType to be Parcelable; the feature travels under
                    // the key appFeature.
                    bundle.putParcelable("appFeature", goToFeature.feature);
                    navController.navigate(v, bundle, null);
                    return;
                } else if (a0_2.f(event, BillingViewModel.Event.ShowAlvaNo.INSTANCE)) {
                    NavHostFragment.findNavController(this$0).navigate(R.id.nav_action_to_limited_offer_vpn, BundleKt.bundleOf(new Pair("source", "screen_ram_recently")), null);
                    return;
                } else {
                    return;
                }
            case 1:
                SplashFragment this$02 = (SplashFragment) fragment;
                int i = SplashFragment.INITIAL_STATE;
                SplashViewModel viewModel = this$02.getViewModel();
                Boolean success = (Boolean) obj;
                LiveEvent uiState;
                Object state;
                // Unboxing means a null value would throw NullPointerException here.
                if (success) {
                    // Initialization is marked only on success; failed attempts that still
                    // navigate leave it unset.
                    viewModel.commonPrefs.setInitialized(true);
                    uiState = viewModel.uiState;
                    if (!viewModel.shouldShowOnboarding()) {
                        state = SplashViewModel.SplashState.OpenMain.INSTANCE;
                    } else {
                        state = SplashViewModel.SplashState.OpenOnboarding.INSTANCE;
                    }
                } else {
                    // More than three attempts skips navigation. With getAttemptCount() at 4, the
                    // coroutine is launched on the main dispatcher and uiState is not set. At 3 or
                    // fewer, control falls through to the same OpenMain or OpenOnboarding choice
                    // used on success.
                    if (viewModel.getAttemptCount() > 3) {
                        CoroutineScope scope = a0_2.F(viewModel);
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new HandleResultPurchaseCoroutine(null, viewModel));
                        return;
                    }
                    uiState = viewModel.uiState;
                    if (!viewModel.shouldShowOnboarding()) {
                        state = SplashViewModel.SplashState.OpenMain.INSTANCE;
                    } else {
                        state = SplashViewModel.SplashState.OpenOnboarding.INSTANCE;
                    }
                }
                // uiState is a LiveEvent, and setValue needs the main thread.
                uiState.setValue(state);
                return;
            default:
                VpnFragment this$03 = (VpnFragment) fragment;
                KProperty<Object>[] kPropertyArr2 = VpnFragment.bindingPropertyRefs;
                // The state is cached on the fragment before the null check, so a null value also
                // clears the cached state.
                this$03.viewModelHolder = (VpnViewModel.ViewState) obj;
                VpnViewModel.ViewState vpnViewState = this$03.viewModelHolder;
                if (vpnViewState != null) {
                    FragmentVpnBinding this_with = this$03.getBinding();
                    StateResult<VpnServer> stateResult = vpnViewState.status;
                    VpnServer vpnServer = stateResult.config;
                    // A server config yields a selected country; without one, country stays null
                    // and the placeholder branch runs.
                    CountryModel country = vpnServer != null ? new CountryModel(vpnServer.countryCode, vpnServer.countryNameResId, vpnServer.countryFlagResId, vpnServer.selected) : null;
                    Context rootContext = this_with.root.getContext();
                    Bitmap bitmap = null;
                    // The earth icon bitmap is the fallback image, used when there is no country
                    // or when the flag lookup throws.
                    Drawable earthDrawable = ContextCompat.getDrawable(rootContext, R.drawable.ic_earth_white_in_padding);
                    if (earthDrawable != null) {
                        bitmap = CoroutineDelays.toBitmap(earthDrawable);
                    }
                    Triple triple;
                    if (country != null) {
                        // A flag that loads replaces bitmap with its circle-cropped copy. A null
                        // flag drawable sets bitmap to null, which drops the earth fallback. A
                        // NotFoundException leaves the earth bitmap in place and only prints the
                        // trace.
                        try {
                            Drawable flagDrawable = ContextCompat.getDrawable(this_with.root.getContext(), country.flagRes);
                            if (flagDrawable != null) {
                                bitmap = FlagBitmaps.circleCrop(CoroutineDelays.toBitmap(flagDrawable));
                            } else {
                                bitmap = null;
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                        triple = new Triple(bitmap, Integer.valueOf(R.color.white), Integer.valueOf(country.nameRes));
                    } else {
                        // Without a country, the text is the select_country prompt in the dimmer
                        // white_50.
                        triple = new Triple(bitmap, Integer.valueOf(R.color.white_50), Integer.valueOf(R.string.select_country));
                    }
                    Bitmap bitmap2 = (Bitmap) triple.getFirst();
                    int intValue = ((Number) triple.getSecond()).intValue();
                    int intValue2 = ((Number) triple.getThird()).intValue();
                    // The Triple holds resource ids; only the color is resolved here, and the text
                    // id goes straight to setText.
                    int textColor = ContextCompat.getColor(this_with.root.getContext(), intValue);
                    this_with.imgSelectedCountry.setImageBitmap(bitmap2);
                    this_with.tvSelectedCountry.setTextColor(textColor);
                    TextView textView = this_with.tvSelectedCountry;
                    Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
                    // Each non-null compound drawable on the country label is tinted with SRC_IN,
                    // so its icons take the same color as the text.
                    for (Drawable drawable : compoundDrawablesRelative) {
                        if (drawable != null) {
                            drawable.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN));
                        }
                    }
                    this_with.tvSelectedCountry.setText(intValue2);
                    TextView textView2 = this_with.tvStatus;
                    Context context = this_with.root.getContext();
                    StateResult<VpnServer> stateResult2 = vpnViewState.status;
                    Context context2 = this_with.root.getContext();
                    VpnServer vpnServer2 = vpnViewState.status.config;
                    // With no server configured, the status text is built with an empty country
                    // name.
                    String countryName = vpnServer2 != null ? context2.getString(vpnServer2.countryNameResId) : null;
                    textView2.setText(VpnStatusTexts.getStatusText(context, stateResult2, countryName == null ? "" : countryName));
                    this_with.imgStatus.setImageResource(VpnStatusTexts.getStatusIcon(vpnViewState.status.state));
                    View textView3 = this_with.tvDescription;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the description shows only while
                    // connected and takes no space otherwise.
                    textView3.setVisibility(vpnViewState.status.state instanceof ConnectionState.ConnectedState ? 0 : 8);
                    View button = this_with.btnConnect;
                    ConnectionState connectionState = vpnViewState.status.state;
                    int backgroundRes;
                    // Failed and disconnected share one background, and the four in-progress
                    // states share another. Any other ConnectionState subtype throws
                    // NoWhenBranchMatchedException, so a new state needs a branch here.
                    if ((connectionState instanceof ConnectionState.FailedState) || (connectionState instanceof ConnectionState.DisconnectedState)) {
                        backgroundRes = R.drawable.bg_btn_vpn_disconnected;
                    } else if (connectionState instanceof ConnectionState.ConnectedState) {
                        backgroundRes = R.drawable.bg_btn_vpn_connected;
                    } else if ((connectionState instanceof ConnectionState.ConnectingState) || (connectionState instanceof ConnectionState.DeactivatingState) || (connectionState instanceof ConnectionState.ActivatingState) || (connectionState instanceof ConnectionState.WaitingState)) {
                        backgroundRes = R.drawable.bg_btn_vpn_connecting;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    button.setBackgroundResource(backgroundRes);
                }
                // Runs even when the state is null, and after any redraw.
                VpnTimerUtilsKt.startTimerIfNeeded(this$03, new VpnTimerValueBinder(this$03), new VpnTimerStateBinder(this$03));
                return;
        }
    }

    /**
     * kind must be 0 for a RamRecentlyFragment, 1 for a SplashFragment, and any other value for a
     * VpnFragment.
     */
    public ScreenObserver(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }
}
