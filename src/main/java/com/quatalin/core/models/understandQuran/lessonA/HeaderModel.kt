/*
 * Holds header text together with an isPreparing flag; both are vars, so they can be changed after
 * construction.
 */
package com.quatalin.core.models.understandQuran.lessonA

data class HeaderModel(
    var header: String, var isPreparing: Boolean
)
