/*
 * Records where audio playback last stopped, by ayat and surah, with optional ids, index and time.
 */
package com.quatalin.core.models

import java.util.Date

data class LastPlayAudioModel(
    val ayatnumber: Int,
    val suratNumber: Int,
    val ayatId: Int? = null,
    val paraId: Int? = null,
    val index: Int? = null,
    val timeStamp: Date? = null,
    var newUser: Boolean = false
) {
    /**
     * Zero ayat and surah together, or a paraId of 0, marks the record; a null paraId does not.
     */
    val tampered: Boolean
        get() = (ayatnumber == 0 && suratNumber == 0) || paraId == 0
}
