/*
 * Click handler for the VPN banner screen, where one class serves both buttons: kind 0 closes, any
 * other kind starts a purchase. The purchase path reads the selected plan from the owner's view
 * model state, picks one of three products, asks billing to launch the purchase with the owner's
 * activity, turns the response into an event, and logs the click whatever the outcome.
 */
package app.mirivio;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import billing.BillingProduct;

import com.ixlaro.banner.vpn.BannerFragmentVpn;
import com.ixlaro.billing.Response;

import mapping.ActionStateMapper;

import app.banner2.PurchaseUtils;

import kotlin.NoWhenBranchMatchedException;

public final class BannerVpnClickListener implements View.OnClickListener {
    public final int clickKind;
    public final BannerFragmentVpn owner;

    @Override
    public final void onClick(View view) {
        switch (clickKind) {
            case 0:
                // Close is handed to the view model's events; no purchase logging happens on this
                // path.
                owner.getViewModel().events.j(BannerFragmentVpnViewModel.Event.Close.INSTANCE);
                return;
            default: {
                BannerFragmentVpnViewModel viewModel = owner.getViewModel();
                FragmentActivity activity = owner.requireActivity();
                // Pick the product that belongs to the selected plan
                BillingProduct product;
                switch (ActionStateMapper.ordinal(viewModel.state.selectedPlan)) {
                    case 0:
                        product = viewModel.state.firstProduct;
                        break;
                    case 1:
                        product = viewModel.state.secondProduct;
                        break;
                    case 2:
                        product = viewModel.state.thirdProduct;
                        break;
                    default:
                        // A plan ordinal outside 0 to 2 is unexpected and throws rather than
                        // buying nothing.
                        throw new NoWhenBranchMatchedException();
                }
                Response response;
                if (product == null) {
                    viewModel.billing.connect();
                    viewModel.events.j(BannerFragmentVpnViewModel.Event.Failure.INSTANCE);
                    // With no product loaded, billing is reconnected and a response with code 99
                    // is built locally so the click log below still has a result.
                    response = new Response(99, "product=null when click buy");
                } else {
                    response = viewModel.billing.launchPurchase(activity, product, null);
                    if (response.isNotLogged()) {
                        viewModel.events.j(BannerFragmentVpnViewModel.Event.NotLogged.INSTANCE);
                    } else if (response.isOtherError()) {
                        viewModel.events.j(BannerFragmentVpnViewModel.Event.Failure.INSTANCE);
                    }
                }
                // Runs for loaded and missing products alike, so product may be null here.
                PurchaseUtils.logPurchaseClickEvent(viewModel.analytics, product, response, viewModel.valueParamSource, "vpn");
                return;
            }
        }
    }

    public BannerVpnClickListener(BannerFragmentVpn owner, int clickKind) {
        this.clickKind = clickKind;
        this.owner = owner;
    }
}
