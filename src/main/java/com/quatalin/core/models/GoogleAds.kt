package com.quatalin.core.models

import wb.b_2

/**
 * One flag per ad format; only appOpen's b_2 name differs from it.
 */
data class GoogleAds(
    val banner: Boolean,
    @b_2("app_open") val appOpen: Boolean,
    val native: Boolean,
    val interstitial: Boolean
)
