package com.quatalin.umrah360

import kotlinx.coroutines.flow.update

/**
 * Replaces only streakCount; update retries the copy if streaks changes concurrently.
 */
fun UmrahViewModel.observeStreaks(streakCount: Int) =
    streaks.update { it.copy(streakCount = streakCount) }
