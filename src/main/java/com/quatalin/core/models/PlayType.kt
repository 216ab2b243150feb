/*
 * Lists the playback modes, each carrying the Android string resource id used to label that mode
 * on screen.
 */
package com.quatalin.core.models

import com.quatalin.R

enum class PlayType(val stringResourceId: Int) {
    ONLY_ARABIC(R.string.play_only_arabic),
    WITH_TRANSLATION(R.string.play_quran_with_translation),
    ONLY_TRANSLATION(R.string.play_only_translation),
    WITH_TAFSEER(R.string.play_quran_with_tafseer),
    WITH_TRANSLATION_AND_TAFSEER(R.string.play_quran_with_translation),
}
