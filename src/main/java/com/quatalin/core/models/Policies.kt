/*
 * Gson wrapper that exposes the app_rating_policies object from JSON.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class Policies(
    @SerializedName("app_rating_policies") val appRatingPolicies : AppRatingPolicies
)
