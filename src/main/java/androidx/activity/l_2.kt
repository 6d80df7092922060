package androidx.activity

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView
import app.model2.ScanType
import fast.safe.guard.vpn.R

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
    }
}
