/*
 * Holds prayer-time settings: manual corrections, the Asr calculation choice and daylight saving.
 */
package com.quatalin.core.models

import java.util.ArrayList

class PrayerTimeSettingsModel(
    val manualCorrection: ArrayList<ManualCorrectionModel>,
    val asrCalculation: String,
    val dayLightSaving: String
)
