/*
 * Holds top-bar strip content mapped from JSON by Gson, and decides whether the strip shows. The
 * annotated fields take their JSON keys. Gson skips the three @Transient flags, which are set in
 * code. The strip shows only when all four flags hold.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class TopBarStripData(
    @SerializedName("long_text")
    val longText: String,
    @SerializedName("button_title")
    val buttonText: String,
    @SerializedName("visibility")
    val networkEnabled: Boolean,
    val url: String,
    @SerializedName("action_type")
    val actionTypeString: String,
    @Transient
    var appSettingEnabled: Boolean = true,
    @Transient
    var enabledOnAppStart: Boolean = true,
    @Transient
    var isFromReadingQuran: Boolean = true
) {
    enum class TopBarActions {
        LOGIN, SUBSCRIPTION, DONATION
    }

    fun getAction(): TopBarActions {
        // Matching is case-sensitive, so any other value falls back to SUBSCRIPTION. For example,
        // "Login" maps to SUBSCRIPTION.
        return when (actionTypeString) {
            "login" -> {
                TopBarActions.LOGIN
            }
            "subscription" -> {
                TopBarActions.SUBSCRIPTION
            }
            "donation" -> {
                TopBarActions.DONATION
            }
            else -> {
                TopBarActions.SUBSCRIPTION
            }
        }
    }

    /**
     * If any one flag is false the strip is hidden. For example, networkEnabled false hides it
     * even when the other three are true.
     */
    val showTopBarVisibility: Boolean
        get() = enabledOnAppStart && appSettingEnabled && networkEnabled && isFromReadingQuran

}
