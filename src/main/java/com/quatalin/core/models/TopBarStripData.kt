package com.quatalin.core.models

import wb.b_2

data class TopBarStripData(
    @b_2("long_text")
    val longText: String,
    @b_2("button_title")
    val buttonText: String,
    @b_2("visibility")
    val networkEnabled: Boolean,
    val url: String,
    @b_2("action_type")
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

    /**
     * Any unrecognised or differently cased action string falls back to SUBSCRIPTION.
     */
    fun getAction(): TopBarActions {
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

    val showTopBarVisibility: Boolean
        get() = enabledOnAppStart && appSettingEnabled && networkEnabled && isFromReadingQuran

}
