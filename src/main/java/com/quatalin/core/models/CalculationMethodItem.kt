/*
 * Pairs a CalculationMethod with a mutable checked flag.
 */
package com.quatalin.core.models

import com.dalravia.adhan.CalculationMethod

data class CalculationMethodItem(
    val calculationMethod: CalculationMethod,
    var isChecked: Boolean
)
