package com.quatalin.core.models

import wb.b_2

/**
 * events keeps its list order and can hold duplicates; mixpanelActive has no default.
 */
data class MixpanelEventModel(
    @b_2("mixpanel_active") val mixpanelActive: Boolean,
    val events: List<String>
)
