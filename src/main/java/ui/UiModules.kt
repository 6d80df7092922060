/*
 * Registers in one Koin module the factories for several screen view models, each built when a
 * screen first requests it. Constructor arguments come from get(), resolved by the type at each
 * position.
 */
package ui

import antresult.AntEliminatedViewModel
import app.antivirus.threats.AntThreatsViewModel
import app.ui.observers.AntCleaningViewModel
import app.ratereview.dialog.RatingPromptViewModel
import com.ixlaro.junk.presentation.result.JunkResultViewModel
import app.ratereview.dialog.RatingSelectViewModel
import country.VpnCountriesViewModel
import cynero.CyneRoListViewModel
import app.junk.scanning.JunkScanningViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import scanning.AntScanningViewModel
import vpn.VpnViewModel

/**
 * View models of the screens that resolve them from Koin and that no other module declares.
 * VpnViewModel takes the screen's analytics name as its one parameter.
 */
object UiModules {
    @JvmField
    val module = module {
        viewModel { AntScanningViewModel(get(), get(), get()) }
        viewModel { AntThreatsViewModel(get()) }
        viewModel { AntCleaningViewModel(get()) }
        viewModel { AntEliminatedViewModel(get(), get()) }
        viewModel { RatingPromptViewModel(get(), get()) }
        viewModel { RatingSelectViewModel(get(), get()) }
        viewModel { VpnCountriesViewModel(get()) }
        // androidApplication() supplies the Application directly rather than resolving it with
        // get().
        viewModel { CyneRoListViewModel(androidApplication(), get(), get()) }
        viewModel { JunkResultViewModel(get(), get(), get(), get()) }
        // Takes the Application and eighteen get() arguments, matched by position, so they must
        // follow the constructor's parameter order.
        viewModel { JunkScanningViewModel(androidApplication(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // params.get() takes the value the screen passes when requesting the view model, so every
        // request has to supply it.
        viewModel { params -> VpnViewModel(get(), get(), get(), params.get(), get(), get()) }
    }
}
