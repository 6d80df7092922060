package paywall

import android.content.Context
import androidx.fragment.app.Fragment
import app.banner2.PurchaseUtils

/**
 * The paywall screens' price and period texts and their trial prompt, as [PurchaseUtils] makes
 * them.
 */
object PriceFormatter {

    /** The period word for [unit] ("week", "month", ...), with [count] choosing the plural form. */
    @JvmStatic
    fun formatPeriod(context: Context, unit: String, count: Int): String =
        PurchaseUtils.getPeriodName(context, unit, count)

    /** The plan name for [unit] (weekly, monthly, yearly). */
    @JvmStatic
    fun formatPeriodName(context: Context, unit: String?): String =
        PurchaseUtils.getPeriodLabel(context, unit)

    /** "Billed monthly" and the like for [unit]. */
    @JvmStatic
    fun formatBilledEvery(context: Context, unit: String?): String =
        PurchaseUtils.getBilledPeriodName(context, unit)

    /** The don't-miss prompt: [onStart] on its [buttonRes] button, [onDecline] on refuse. */
    @JvmStatic
    fun showTrialDialog(fragment: Fragment, onStart: () -> Unit, onDecline: () -> Unit, buttonRes: Int) {
        PurchaseUtils.showBuyDialog(fragment, onDecline, onStart, buttonRes)
    }
}
