/*
 * Carries a billing result code and message and sorts the code: 0 is success, 1 canceled, 3 not
 * logged in, -1 or -3 disconnected, and anything except 0, 1 or 3 another error.
 */
package com.ixlaro.billing

import androidx.annotation.Keep

@Keep
data class Response(
    val code: Int,
    val errorMsg: String,
) {
    companion object {
        const val RESP_CODE_PRODUCT_NULL = 99
        const val RESP_CODE_DEFAULT_STATE = 100
        const val RESP_CODE_PURCHASE_VERIFY_FAILED = 101
    }

    private fun isCanceled(): Boolean = code == 1
    fun isOk(): Boolean = code == 0
    fun isNotLogged(): Boolean = code == 3
    fun isOtherError(): Boolean = !isOk() && !isCanceled() && !isNotLogged()

    internal fun isDisconnected() = code == -3 || code == -1
}
