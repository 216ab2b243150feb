/*
 * Gson-mapped list of rating policies with a triggered flag that stays mutable after parsing.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class AppRatingPolicies(
    @SerializedName("list_of_policies")     val policies: List<Policy>,
    @SerializedName("triggered")     var triggered: Boolean)
