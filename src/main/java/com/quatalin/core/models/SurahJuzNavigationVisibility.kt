/*
 * Two data-binding flags, both visible by default, that control whether the previous and next
 * surah names are shown.
 */
package com.quatalin.core.models

import androidx.databinding.ObservableBoolean

data class SurahJuzNavigationVisibility(
    var previousSurahNameVisibility: ObservableBoolean = ObservableBoolean(true),
    var nextSurahNameVisibility: ObservableBoolean = ObservableBoolean(true),
)
