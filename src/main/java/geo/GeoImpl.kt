/*
 * Works out a lowercase country code and keeps it in the preference store, which getName reads
 * back. At construction, if the stored code is empty, a background IO coroutine reads the SIM
 * country, asks countryApi only when that is empty, and saves the result.
 */
package geo

import android.content.Context
import android.telephony.TelephonyManager
import app.di.NamedItem
import kotlinx.coroutines.SupervisorJob
import app.settings.PreferenceStore
import com.ixlaro.geo.internal.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.Locale

class GeoImpl(
    val context: Context,
    val countryApi: GeoApi,
    val commonPrefs: PreferenceStore
) : NamedItem {
    init {
        // Resolve the country once, in the background, when none is stored yet
        if (commonPrefs.getCountryCode().isEmpty()){
            // The scope is not kept anywhere, so nothing cancels this job once it starts.
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                resolveCountry()
            }
        }
    }

    /**
     * Returns an empty string until the background lookup has saved a code.
     */
    override fun getName(): String
        = commonPrefs.getCountryCode()

    private suspend fun GeoImpl.resolveCountry() {
        val simCountry = try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.simCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }.lowercase(Locale.ROOT)
        // Fall back to the network lookup when the SIM gives no country
        val resolvedCountry = simCountry.ifEmpty { trySetByNetwork() }
        // An empty result is saved too, so the next construction starts the lookup again.
        commonPrefs.setCountryCode(resolvedCountry)
    }

    private suspend fun trySetByNetwork(): String {
        // fetchCountry receives the continuation directly, and its return value or resumed value
        // is cast to Country.
        val networkCountry = try {
            (suspendCoroutineUninterceptedOrReturn<Any?> { countryApi.fetchCountry(it) } as Country).countryCode
        } catch (e: Exception) {
            // A failed call or a value that is not a Country gives an empty code.
            e.printStackTrace()
            ""
        }
        return networkCountry.lowercase(Locale.ROOT)
    }
}
