package shared

import app.vpn.catalog.VpnServer
import app.vpn.ui.VpnUiHelper
import app.vpn.ui.VpnUiHelperImpl
import app.vpn2.VpnConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import review.RateReviewManager
import review.RateReviewManagerImpl
import review.ReviewLauncher
import review.ReviewLauncherImpl
import vpn.service.VpnStateController
import vpn.status.VpnStatusStore

/**
 * Objects the whole app shares: the rate-review decision and launcher, and the VPN connection
 * with its state holder and notification helper. The connection manager lives as long as the process, so it gets
 * a scope of its own on the main thread.
 */
object SharedModules {
    @JvmField
    val module = module {
        single<RateReviewManager> { RateReviewManagerImpl(get(), get()) }
        single<ReviewLauncher> { ReviewLauncherImpl() }
        single<VpnUiHelper<VpnServer>> { VpnUiHelperImpl(get()) }
        single { VpnStateController<VpnServer>(androidContext(), get<VpnUiHelper<VpnServer>>()) }
        single {
            VpnConnectionManager<VpnServer>(
                androidContext(),
                get<VpnUiHelper<VpnServer>>(),
                get<VpnStateController<VpnServer>>(),
                get<VpnStatusStore>(),
                CoroutineScope(SupervisorJob() + Dispatchers.Main),
                get()
            )
        }
    }
}
