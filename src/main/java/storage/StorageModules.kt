package storage

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import servers.ServerListSupplier
import servers.Supplier
import vpn.status.DefaultStatusListProvider
import vpn.status.StatusListProvider
import vpn.status.VpnStatusPrefs
import vpn.status.VpnStatusStore

/**
 * The VPN's stored state and its server list. The status store also serves as the connection
 * manager's VpnStorage.
 */
object StorageModules {
    @JvmField
    val module = module {
        single<VpnStatusStore> { VpnStatusPrefs(androidContext()) }
        single<StatusListProvider> { DefaultStatusListProvider() }
        single { ServerListSupplier(get(), get()) } bind Supplier::class
    }
}
