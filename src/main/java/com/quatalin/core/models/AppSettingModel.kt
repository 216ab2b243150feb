/*
 * Gson-mapped settings object holding one Boolean read from the
 * enable_ramdan_fajar_maghrib_notification key.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class AppSettingModel(
    @SerializedName("enable_ramdan_fajar_maghrib_notification")    val enableRamdanFajarMaghribNotification: Boolean,
)
