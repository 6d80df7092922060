package billingutils

import billing2.BillingUtilsKt
import com.android.billingclient.api.BillingResult
import com.ixlaro.billing.Response

// Kotlin-side view of billing2.BillingUtilsKt: the store's result helpers and the countries where
// billing is turned off.

val restrictedCountries: Set<String>
    get() = BillingUtilsKt.restrictedCountries

val BillingResult.isSuccessful: Boolean
    get() = BillingUtilsKt.isSuccessful(this)

fun BillingResult.toResponse(): Response = BillingUtilsKt.toResponse(this)
