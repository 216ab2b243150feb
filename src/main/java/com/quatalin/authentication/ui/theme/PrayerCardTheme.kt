package com.quatalin.authentication.ui.theme

import androidx.compose.ui.graphics.Color
import designsystem.ThemeColors

/**
 * What the prayer card reads from the current prayer theme beside its colours: the Lottie asset
 * played for the theme's prayer (assets/) and the stops of the card button's gradient border.
 * The default theme is the Fajr one.
 */
val ThemeColors.prayerAnimation: String
    get() = when (this) {
        ZuhrLightColors, ZuhrDarkColors -> "dhuhr-lottie.lottie"
        AsrLightColors, AsrDarkColors -> "asr-lottie.lottie"
        MagribLightColors, MagribDarkColors -> "maghrib.lottie"
        IshaLightColors, IshaDarkColors -> "isha.lottie"
        else -> "fajr-lottie.lottie"
    }

/** The theme's gradient colours, spread evenly from 0 to 1. */
val ThemeColors.borderGradientStops: Array<Pair<Float, Color>>
    get() = gradientColors.mapIndexed { index, color ->
        (if (gradientColors.size > 1) index.toFloat() / (gradientColors.size - 1) else 0f) to color
    }.toTypedArray()
