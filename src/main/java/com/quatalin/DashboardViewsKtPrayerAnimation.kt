/*
 * Calls onPremiumPromptConsumed once the Lottie animation's progress reaches 1.0 while
 * showPremiumPrompt is true; prayerAnimationEffect wraps that check for an effect to launch.
 */
package com.quatalin

import com.airbnb.lottie.compose.LottieAnimationState

suspend fun PrayerAnimationFinished(
    showPremiumPrompt: Boolean,
    onPremiumPromptConsumed: () -> Unit,
    translateTextEnabled: LottieAnimationState
) {

    // Progress 0.99 does nothing; progress 1.0 with the flag set calls the callback.
    if ((translateTextEnabled.value as Number).toFloat() >= 1.0f && showPremiumPrompt) {
        onPremiumPromptConsumed.invoke()
    }
}

/** The effect PrayerAnimation launches on each progress change: it runs PrayerAnimationFinished. */
fun prayerAnimationEffect(
    isPlaying: Boolean,
    onAnimationEnd: () -> Unit,
    state: LottieAnimationState
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { PrayerAnimationFinished(isPlaying, onAnimationEnd, state) }
