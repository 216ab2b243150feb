/*
 * Gson reads an active flag from key mixpanel_active, alongside a list of event names.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class MixpanelEventModel(
    @SerializedName("mixpanel_active") val mixpanelActive: Boolean,
    val events: List<String>
)
