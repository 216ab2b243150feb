package com.quatalin.core.models

import wb.b_2

/**
 * No default value, so every construction must pass this flag explicitly.
 */
data class AppSettingModel(
    @b_2("enable_ramdan_fajar_maghrib_notification")    val enableRamdanFajarMaghribNotification: Boolean,
)
