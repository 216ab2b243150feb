/*
 * Carries one square advert: its type, country, and optional image, text and link.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.AdType

data class SquareAd(
    val adType: AdType,
    val countryName: String,
    val adImage: String? = null,
    val adInfo: String? = null,
    val adUrl: String? = null
)
