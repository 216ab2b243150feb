// Stand-in for CountryData of the Compose country-code picker (com.togitech:togitech-ccp), which
// no registry serves: a country's ISO code (lower case), name and dialling code ("+92").
package com.togitech.ccp.data

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

data class CountryData(val code: String, val name: String, val phoneCode: String)

/** Every region libphonenumber knows, by name, with its dialling code. */
fun countryList(): List<CountryData> {
    val util = PhoneNumberUtil.getInstance()
    return util.supportedRegions
        .map { region ->
            CountryData(region.lowercase(), Locale("", region).displayCountry, "+" + util.getCountryCodeForRegion(region))
        }
        .sortedBy { it.name }
}
