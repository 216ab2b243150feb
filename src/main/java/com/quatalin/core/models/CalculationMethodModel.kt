/*
 * Pairs a calculation method name and id with mutable coordinates.
 */
package com.quatalin.core.models

data class CalculationMethodModel(
    var method: String,
    var id: Int,
    var longitude: Double,
    var latitude: Double,
)
