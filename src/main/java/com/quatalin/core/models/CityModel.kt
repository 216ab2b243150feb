/*
 * Immutable city record with coordinates, ISO codes, and an optional masjid id and timezone.
 */
package com.quatalin.core.models

data class CityModel(
    val cityId: Int,
    val country: String,
    val lng: Double,
    val city: String,
    val lat: Double,
    val iso2: String,
    val iso3: String,
    val masjidId: Int? = null,
    val timezone: String? = null
)
