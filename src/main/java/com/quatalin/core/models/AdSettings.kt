/*
 * Gson maps the JSON keys show_google_ads and non_disruptive_ad onto these two settings.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class AdSettings(
    @SerializedName("show_google_ads") val googleAds: GoogleAds,
    @SerializedName("non_disruptive_ad") val nonDisruptiveAd: NonDisruptiveAd,
)
