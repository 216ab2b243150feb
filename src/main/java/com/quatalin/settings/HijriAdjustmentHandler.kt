package com.quatalin.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Forwards the selected Hijri date adjustment to the settings view model
class HijriAdjustmentHandler(private val fragment: SettingsFragment) {
    fun adjustHijriDate(adjustment: Int) {
        fragment.hijriAdjustmentViewModel.apply {
            // Shifts the value by 2 before saving. For example, 0 saves -2, 2 saves 0 and 4 saves
            // 2.
            viewModelScope.launch { setHijriDateAdjustment(adjustment - 2) }
        }
    }
}
