/*
 * Connects to the first NL server; a failed fetch or no match sends nothing.
 */
package vpn

internal suspend fun connectToDefault(viewModel: VpnViewModel) {
    val config = runCatching { viewModel.configsUseCase() }.getOrNull()
        ?.find { it.countryCode == "NL" }
    config?.let {
        viewModel.actions.value = VpnViewModel.VpnViewAction.ConnectTo(it)
    }
}
