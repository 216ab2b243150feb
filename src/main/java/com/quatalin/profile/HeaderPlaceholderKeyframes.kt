package com.quatalin.profile

import androidx.compose.animation.core.KeyframesSpec

/**
 * Uses the same timing as FooterPlaceholderKeyframes: one second long, with value 0.7 at 500 ms.
 */
private fun HeaderPlaceholderKeyframes(
    config: KeyframesSpec.KeyframesSpecConfig<Float>
) {
    config.durationMillis = 1000
    with(config) { 0.7f at 500 }
}
