/*
 * Records the given position as the current progress value.
 */
package com.quatalin.quran

internal fun QuranViewModel.onCheckedChangeListener(position: Int) {
    progressValue.set(position)
}
