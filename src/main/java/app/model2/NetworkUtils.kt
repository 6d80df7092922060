/*
 * Checks whether the device's active network is usable over a required kind of link, and names two
 * network kinds in an enum.
 */
package app.model2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

@Suppress("DEPRECATION")
fun isConnected(
    context: Context,
    requiredTransport: Int,
    requiredMobileType: Int,
): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 23 on, the active network must offer internet, be validated and match
    // requiredTransport, a NetworkCapabilities transport constant. Older versions only compare the
    // connected network's legacy type with requiredMobileType, so each argument is read on one
    // branch only.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = cm.activeNetwork ?: return false
        val nc = cm.getNetworkCapabilities(network)
        if (nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) return false
        if (nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) != true) return false
        if (nc.hasTransport(requiredTransport)) return true
    } else {
        val info = cm.activeNetworkInfo
        if (info == null || !info.isConnected) return false
        if (info.type == requiredMobileType) return true
    }
    return false
}

object NetworkUtils {
    // The kind of network a connection goes over, as analytics names it.
    enum class NetworkType {
        WIFI,
        MOBILE_CARRIER
    }
}
