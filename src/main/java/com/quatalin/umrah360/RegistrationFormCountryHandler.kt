/*
 * Copies the picked country's name and code into the view model's countryName and countryCode
 * state.
 */
package com.quatalin.umrah360

import com.togitech.ccp.data.CountryData as a_2

class RegistrationFormCountryHandler(
    private val viewModel: UmrahViewModel
) : (a_2) -> Unit {

    override fun invoke(country: a_2) {
        viewModel.countryName.value = country.name
        viewModel.countryCode.value = country.code
    }
}
