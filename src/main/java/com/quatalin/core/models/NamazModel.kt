/*
 * Describes one daily prayer entry with its status, jamat and checked flags.
 */
package com.quatalin.core.models

import com.quatalin.R
import com.quatalin.core.common.enums.Namaz

data class NamazModel(
    var name: String,
    var status: Boolean,
    var jamat: Boolean,
    var isChecked: Boolean,
    var namazType: Namaz
) {

    /**
     * Maps namazType to a string resource id, ignoring name; the when has no else branch, so a new
     * Namaz constant stops this from compiling.
     */
    fun getDisplayName(): Int {
        return when (namazType) {
            Namaz.FAJR -> R.string.fajr
            Namaz.ZUHR -> R.string.zuhr
            Namaz.ASR -> R.string.asr
            Namaz.MAGRIB -> R.string.magrib
            Namaz.ISHA -> R.string.isha
        }
    }

}
