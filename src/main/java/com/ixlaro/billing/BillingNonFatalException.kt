package com.ixlaro.billing

/**
 * A billing failure that is logged, not thrown: the store's response code and its message.
 */
class BillingNonFatalException(
    val code: Int,
    val errorMsg: String,
) : Exception("Billing error $code: $errorMsg")
