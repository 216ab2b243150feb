/*
 * Pairs a version string with its list of promotions.
 */
package com.quatalin.core.models

class PromotionResponseModel(
    val version: String,
    val promotions: List<PromotionModel>
)
