package androidx.activity

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView
import app.model2.ScanType
import fast.safe.guard.vpn.R
import kotlin.math.roundToInt

/**
 * Its message is fixed: a failed cast of null to MutableCollection.
 */
class l_2 : ClassCastException("null cannot be cast to non-null type kotlin.collections.MutableCollection<T>") {

    companion object {
        /** The navigation destination that opens a feature: its nested graph, or the VPN screen. */
        @JvmStatic
        fun v(feature: ScanType): Int = when (feature) {
            ScanType.RAM -> R.id.ramGraph
            ScanType.JUNK -> R.id.junkGraph
            ScanType.ANTIVIRUS -> R.id.antivirusGraph
            ScanType.VPN -> R.id.vpnFragment
        }

        /** The text view's text with its links drawn without underline. */
        @JvmStatic
        fun w(textView: TextView): CharSequence {
            val text = SpannableString(textView.text)
            for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                text.removeSpan(span)
                text.setSpan(object : URLSpan(span.url) {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, start, end, 0)
            }
            return text
        }

        /** The paths of the regular files at or under [file] (the cloud scan's path expansion). */
        @JvmStatic
        fun y(file: java.io.File): List<String> = file.walk().filter { it.isFile }.map { it.path }.toList()

        /** The data partition's size in bytes. */
        @JvmStatic
        fun m(): Long = app.storage.getFullSpace()

        /** The data partition's free bytes. */
        @JvmStatic
        fun n(): Long = app.storage.getAvailableSpace()

        /** [value] rounded to the nearest Int (Kotlin's roundToInt; NaN throws). */
        @JvmStatic
        fun x(value: Double): Int = value.roundToInt()

        /** [dp] density-independent pixels in pixels on [context]'s display (the scan views' sizes). */
        @JvmStatic
        fun B(dp: Float, context: android.content.Context): Float = android.util.TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
        )
    }
}
