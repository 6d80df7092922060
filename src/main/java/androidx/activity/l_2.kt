package androidx.activity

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

        /** The paths of the regular files at or under [file] (the cloud scan's path expansion). */
        @JvmStatic
        fun y(file: java.io.File): List<String> = file.walk().filter { it.isFile }.map { it.path }.toList()

        /** The data partition's size in bytes. */
        @JvmStatic
        fun m(): Long = app.storage.getFullSpace()

        /** The data partition's free bytes. */
        @JvmStatic
        fun n(): Long = app.storage.getAvailableSpace()
    }
}
