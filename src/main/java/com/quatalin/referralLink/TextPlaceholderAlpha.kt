package com.quatalin.referralLink

import androidx.compose.animation.core.KeyframesSpec

// Keyframes for the placeholder's alpha: 0.7 at the midpoint of a one-second cycle
object TextPlaceholderAlpha : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    /**
     * Values at 0 ms and 1000 ms come from the animation's own start and target values. Only the
     * 500 ms keyframe is set here.
     */
    override fun invoke(spec: KeyframesSpec.KeyframesSpecConfig<Float>) {
        with(spec) {
            durationMillis = 1000
            0.7f at 500
        }
    }
}
