package com.quatalin.profile

import androidx.compose.animation.core.KeyframesSpec

/**
 * Sets up a one-second keyframe spec whose value is 0.7 at the 500 ms midpoint.
 */
private fun FooterPlaceholderKeyframes(
    config: KeyframesSpec.KeyframesSpecConfig<Float>
) {
    config.durationMillis = 1000
    with(config) { 0.7f at 500 }
}
