/*
 * Immutable pair of latitude and longitude coordinates, each a Double.
 */
package com.quatalin.core.models

data class LocationModel(
    val latitude: Double,
    val longitude: Double
)
