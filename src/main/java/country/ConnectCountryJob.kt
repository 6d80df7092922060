/*
 * This code looks up the chosen country among freshly fetched server configs by country code. A
 * match is stored in action and posted as ShowCountry, and no match posts nothing.
 */
package country

internal suspend fun VpnCountriesViewModel.connectCountry(country: CountryModel) {
    configsUseCase()
        .firstOrNull { it.countryCode == country.countryCode }
        ?.let(VpnCountriesViewModel.ActionState::ShowCountry)
        ?.let {
            action = it
            actionEvents.postValue(it)
        }
}

/**
 * The connect button's job: connects to the chosen country.
 */
internal class ConnectCountryJob(
    private val viewModel: VpnCountriesViewModel,
    private val country: CountryModel,
) {
    suspend fun run() = viewModel.connectCountry(country)
}
