/*
 * Handles LiveData updates for two screens. With kind 0 it renders a VpnViewModel view state on
 * the action-item details fragment. It stores the connection state and picks the icon, title, text
 * color and an ActionButtonState for the activate button. It then shows or hides the loading group
 * and message, runs the connected fade sequence, opens pending references once connected and
 * restarts the timer. Any other kind replaces the country list of a VpnCountriesFragment when the
 * state carries data.
 */
package app.ui.vpnactions;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.model2.BaseFragment;
import vpn.VpnViewModel;

import com.ixlaro.vpn.presentation.actions.VpnActionItemDetailsFragment;
import com.ixlaro.vpn.presentation.countries.VpnCountriesFragment;

import app.vpn.model.ConnectionState;

import app.vpn.VpnStatusTexts;
import app.vpn.VpnTimerUtilsKt;

import app.vpn.catalog.AppGroup;
import country.CountryAdapter;
import country.CountryModel;
import country.VpnCountriesViewModel;

import fast.safe.guard.vpn.R;

import java.util.List;
import java.util.Objects;

import com.ixlaro.vpn.databinding.FragmentVpnActionItemDetailsBinding;

import w4.a0_2;

// Observer shared by two fragments; kind selects which fragment's state is rendered.
public final class ObserverDispatcher implements Observer {
    /**
     * 0 selects the details-fragment branch; every other value, not only 1, falls to the countries
     * branch.
     */
    public final int kind;
    /**
     * Cast to the fragment type chosen by kind, so the pair must match or onChanged throws
     * ClassCastException.
     */
    public final BaseFragment target;

    public ObserverDispatcher(BaseFragment baseFragment, int i10) {
        this.kind = i10;
        this.target = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                VpnActionItemDetailsFragment fragment = (VpnActionItemDetailsFragment) this.target;
                VpnViewModel.ViewState viewState = (VpnViewModel.ViewState) obj;
                a0_2.r(fragment, "this$0");
                ConnectionState state = viewState.status.state;
                // Stored before the null check, so the fragment also records a null state.
                fragment.connectionState = state;
                if (state != null) {
                    FragmentVpnActionItemDetailsBinding binding = fragment.getBinding();
                    a0_2.q(binding, "binding");
                    boolean connected = state instanceof ConnectionState.ConnectedState;
                    // Icon and title come from VpnStatusTexts for the exact state; only the text
                    // color depends on connected: white when connected, white_50 otherwise.
                    binding.fragmentVpnActionItemDetailsStatusImage.setImageResource(VpnStatusTexts.stateIcon(state));
                    binding.fragmentVpnActionItemDetailsStatus.setText(VpnStatusTexts.stateTitle(state));
                    int textColor = connected ? R.color.white : R.color.white_50;
                    binding.fragmentVpnActionItemDetailsStatus.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), textColor));
                    ActionButtonState buttonState;
                    // Disconnected or Failed offers activate; Connected offers deactivate;
                    // Disconnecting gives cancel with loading 2; Connecting, Preparing or Waiting
                    // give cancel with loading 1; any other state throws.
                    if (state instanceof ConnectionState.DisconnectedState ? true : state instanceof ConnectionState.FailedState) {
                        buttonState = new ActionButtonState(R.string.activate, R.color.colorAccent, false, 0);
                    } else if (connected) {
                        buttonState = new ActionButtonState(R.string.deactivate, R.color.point_passive, true, 0);
                    } else if (state instanceof ConnectionState.DeactivatingState) {
                        buttonState = new ActionButtonState(R.string.cancel, R.color.point_passive, true, 2);
                    } else {
                        // This condition is true only for states other than Connecting, Activating
                        // and Waiting, which then throw.
                        if ((state instanceof ConnectionState.ConnectingState ? true : state instanceof ConnectionState.ActivatingState)
                                ? false
                                : !(state instanceof ConnectionState.WaitingState)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        buttonState = new ActionButtonState(R.string.cancel, R.color.point_passive, true, 1);
                    }
                    binding.fragmentVpnActionItemDetailsActivateBtn.setBackgroundTintList(ContextCompat.getColorStateList(binding.getRoot().getContext(), buttonState.colorRes));
                    binding.fragmentVpnActionItemDetailsActivateBtn.setText(buttonState.textRes);
                    View descriptions = binding.fragmentVpnActionItemDetailsDescriptions;
                    a0_2.q(descriptions, "this.fragmentVpnActionItemDetailsDescriptions");
                    // 4 is View.INVISIBLE, so the descriptions keep their space while hidden
                    // instead of collapsing the layout.
                    descriptions.setVisibility(buttonState.hideDescriptions ? 4 : 0);
                    Group loadingGroup = binding.fragmentVpnActionItemDetailsLoadingGroup;
                    a0_2.q(loadingGroup, "this.fragmentVpnActionItemDetailsLoadingGroup");
                    // Loading code 0 means no loading, so the group goes GONE; any nonzero code
                    // shows it.
                    loadingGroup.setVisibility(buttonState.loading != 0 ? 0 : 8);
                    TextView loadingText = binding.fragmentVpnActionItemDetailsLoadingMessage;
                    int loading = buttonState.loading;
                    int mapped;
                    if (loading == 0) {
                        mapped = -1;
                    } else {
                        // Nonzero codes are mapped through ActionStateIndices. A result of 1
                        // selects the activating text, 2 selects the deactivating text, and
                        // anything else leaves the message null.
                        mapped = VpnActionItemUtils.ActionStateIndices.indices[t.g_2.b(loading)];
                    }
                    String loadingMessage;
                    Context context;
                    int messageRes;
                    if (mapped != 1) {
                        if (mapped != 2) {
                            loadingMessage = null;
                        } else {
                            context = binding.getRoot().getContext();
                            messageRes = R.string.deactivating;
                            loadingMessage = context.getString(messageRes);
                        }
                    } else {
                        context = binding.getRoot().getContext();
                        messageRes = R.string.activating;
                        loadingMessage = context.getString(messageRes);
                    }
                    // A null message empties the label, which also happens whenever the loading
                    // code is 0.
                    loadingText.setText(loadingMessage);
                    // When connected, the timer is hidden and the connected group fades to alpha 1
                    // over one second. ShowConnectedAction then fades it back to 0, and
                    // HideTimerAction finally hides the group and shows the timer.
                    if (connected) {
                        View timer = binding.fragmentVpnActionItemDetailsTimer;
                        a0_2.q(timer, "this.fragmentVpnActionItemDetailsTimer");
                        timer.setVisibility(8);
                        Animation animation = binding.fragmentVpnActionItemDetailsConnectedGroup.getAnimation();
                        if (animation != null) {
                            animation.cancel();
                        }
                        // Alpha is reset to 0 before showing, so the fade always starts from
                        // transparent even if an earlier update left the group opaque.
                        binding.fragmentVpnActionItemDetailsConnectedGroup.setAlpha(0.0F);
                        Group connectedGroup = binding.fragmentVpnActionItemDetailsConnectedGroup;
                        a0_2.q(connectedGroup, "this.fragmentVpnActionItemDetailsConnectedGroup");
                        connectedGroup.setVisibility(0);
                        Group fadingGroup = binding.fragmentVpnActionItemDetailsConnectedGroup;
                        a0_2.q(fadingGroup, "this.fragmentVpnActionItemDetailsConnectedGroup");
                        VpnActionItemUtils.animateAlpha(fadingGroup, 1.0F, new ShowConnectedAction(binding));
                    } else {
                        // Other states hide both the connected group and the timer.
                        Group connectedGroup = binding.fragmentVpnActionItemDetailsConnectedGroup;
                        a0_2.q(connectedGroup, "this.fragmentVpnActionItemDetailsConnectedGroup");
                        connectedGroup.setVisibility(8);
                        View timer = binding.fragmentVpnActionItemDetailsTimer;
                        a0_2.q(timer, "this.fragmentVpnActionItemDetailsTimer");
                        timer.setVisibility(8);
                    }
                    // References tapped before the VPN was up open once it is connected.
                    if (!fragment.references.isEmpty() && connected) {
                        // Iterates a copy made by toList, so the pending list can be replaced
                        // afterwards without disturbing the loop.
                        for (AppGroup.AppGroupEntry reference : CollectionsKt.toList(fragment.references)) {
                            fragment.openReference(reference);
                        }
                        fragment.updateReferences(EmptyList.INSTANCE);
                    }
                }
                // Runs for every update, including a null state, with a FormattedTimerUpdater
                // bound to this fragment as the tick callback.
                VpnTimerUtilsKt.startTimerIfNeeded(fragment, new FormattedTimerUpdater(fragment), null);
                return;
            }
            default: {
                VpnCountriesFragment fragment = (VpnCountriesFragment) this.target;
                VpnCountriesViewModel.ViewState state = (VpnCountriesViewModel.ViewState) obj;
                a0_2.r(fragment, "this$0");
                a0_2.q(state, "it");
                // Only Data states reach the adapter: the country list is replaced wholesale and
                // notifyDataSetChanged rebinds every row; other states leave the adapter as it is.
                if (state instanceof VpnCountriesViewModel.ViewState.Data) {
                    CountryAdapter adapter = fragment.adapter;
                    List<CountryModel> countries = ((VpnCountriesViewModel.ViewState.Data) state).getCountries();
                    // Throws NullPointerException if the fragment's adapter is not set yet.
                    Objects.requireNonNull(adapter);
                    a0_2.r(countries, "value");
                    adapter.countries = countries;
                    adapter.notifyDataSetChanged();
                } else {
                    boolean loading = state instanceof VpnCountriesViewModel.ViewState.Idle;
                }
                return;
            }
        }
    }
}
