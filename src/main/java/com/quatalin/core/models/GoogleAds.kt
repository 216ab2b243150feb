package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

/**
 * One flag per ad format; only appOpen's SerializedName name differs from it.
 */
data class GoogleAds(
    val banner: Boolean,
    @SerializedName("app_open") val appOpen: Boolean,
    val native: Boolean,
    val interstitial: Boolean
)
