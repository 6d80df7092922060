/*
 * Helpers for Play Billing results: a success check and a conversion to Response, plus a fixed set
 * of lowercase country codes.
 */
package billing2;

import kotlin.collections.SetsKt;

import com.android.billingclient.api.BillingResult;
import com.ixlaro.billing.Response;

import java.util.Set;

import w4.a0_2;

public final class BillingUtilsKt {
	public static final Set<String> restrictedCountries;

	static {
		restrictedCountries = SetsKt.setOf(new String[]{"ir", "in"});
	}

	public static final boolean isSuccessful(BillingResult billingResult) {
		a0_2.r(billingResult, "<this>");
		// Response code 0 is OK in the billing library; any other code, including user
		// cancellation, counts as not successful.
		return billingResult.getResponseCode() == 0;
	}

	public static final Response toResponse(BillingResult billingResult) {
		a0_2.r(billingResult, "<this>");
		int responseCode = billingResult.getResponseCode();
		String debugMessage = billingResult.getDebugMessage();
		a0_2.q(debugMessage, "debugMessage");
		return new Response(responseCode, debugMessage);
	}
}
