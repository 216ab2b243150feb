/*
 * Holds a button's text, url and visibility; action_type is kept raw and mapped to an action when
 * read.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class SubscriptionButtonModel(
    val text: String,
    val url: String,
    val visibility: Boolean,
    @field:SerializedName("action_type") val actionTypeString: String   // <-- store raw string
) {
    /**
     * Recomputed on each read; anything other than "donation", unknown values included, yields
     * SUBSCRIPTION.
     */
    val action: TopBarStripData.TopBarActions
        get() = when (actionTypeString) {
            "subscription" -> TopBarStripData.TopBarActions.SUBSCRIPTION
            "donation" -> TopBarStripData.TopBarActions.DONATION
            else -> TopBarStripData.TopBarActions.SUBSCRIPTION
        }
}
