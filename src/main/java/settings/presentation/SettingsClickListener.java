/*
 * Click handler for settings-screen buttons, with the branch chosen by kind. Kind 0 opens the
 * privacy policy URL in the host activity, and any other kind starts a purchase of the product
 * held in the view state. The purchase branch builds a Response and pushes Dismiss or Retry events
 * to the view model on some failures. It then logs a checkout analytics event tagged with the
 * product id, the "settings" source and the billing code.
 */
package settings.presentation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsEvents;
import app.analytics.EventModel;

import billing.BillingProduct;

import com.ixlaro.billing.Response;
import com.ixlaro.home.presentation.SettingsFragment;

import fast.safe.guard.vpn.R;

import util.ContextUtils;

import w4.a0_2;

public final class SettingsClickListener implements android.view.View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 opens the privacy policy link, and any other value runs the
     * buy action.
     */
    public final int kind;

    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                a0_2.r(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null while the fragment is detached; in that case the click
                // is ignored.
                if (activity != null) {
                    SettingsFragment fragment = this.fragment;
                    String string = fragment.getString(R.string.privacy_policy_url);
                    a0_2.q(string, "getString(Res.string.privacy_policy_url)");
                    String string2 = fragment.getString(R.string.settings_privacy_policy);
                    a0_2.q(string2, "getString(Res.string.settings_privacy_policy)");
                    ContextUtils.openUrl(activity, string, string2);
                    return;
                }
                return;
            default:
                a0_2.r(fragment, "this$0");
                SettingsViewModel settingsViewModel = fragment.getSettingsViewModel();
                FragmentActivity requireActivity = fragment.requireActivity();
                a0_2.q(requireActivity, "requireActivity()");
                BillingProduct skuDetails = settingsViewModel.viewState.skuDetails;
                EventModel eventModel = null;
                Response response;
                // Without loaded product details no purchase is attempted. Products are reloaded,
                // and a code-99 Response stands in for the result so the analytics step below
                // still decides from a response.
                if (skuDetails == null) {
                    settingsViewModel.billing.refreshProducts();
                    response = new Response(99, "product=null when click buy");
                } else {
                    Response result = settingsViewModel.billing.purchase(requireActivity, skuDetails, null);
                    // A not-logged result emits Dismiss and any other error emits Retry. Other
                    // outcomes emit no event here.
                    if (result.isNotLogged()) {
                        settingsViewModel.events.setValue(SettingsViewModel.Event.Dismiss.INSTANCE);
                    } else if (result.isOtherError()) {
                        settingsViewModel.events.setValue(SettingsViewModel.Event.Retry.INSTANCE);
                    }
                    response = result;
                }
                // Only an OK response (initiated checkout) or an other-error response (checkout
                // error) picks an event. Any other response leaves eventModel null, and nothing is
                // logged.
                if (response.isOk()) {
                    AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
                    eventModel = AnalyticsEvents.initiatedCheckout;
                } else if (response.isOtherError()) {
                    AnalyticsEvents analytics2 = AnalyticsEvents.INSTANCE;
                    eventModel = AnalyticsEvents.billingCheckoutError;
                }
                if (eventModel != null) {
                    // When no product was loaded, product_id is logged as the literal string
                    // "null".
                    String str = skuDetails != null ? skuDetails.productId : null;
                    if (str == null) {
                        str = "null";
                    }
                    eventModel.withParam("product_id", str);
                    eventModel.withParam("type", "settings");
                    eventModel.withParam("billing_code", response.getCode());
                    settingsViewModel.analytics.log(eventModel);
                    return;
                }
                return;
        }
    }
}
