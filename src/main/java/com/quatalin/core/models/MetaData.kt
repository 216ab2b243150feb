/*
 * Describes a shared ayat and derives default audio asset paths from its other fields.
 * @JvmOverloads lets Java callers omit trailing parameters.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.TranslationAndTafseer

data class MetaData @JvmOverloads constructor(
    val endingNote: String? = "random",
    val language: String = "urdu",
    val surahNumber: Int = 0,
    val ayatNumber: Int = 0,
    val translations: TranslationAndTafseer = TranslationAndTafseer.AAI,
    val tafseer: TranslationAndTafseer = TranslationAndTafseer.TAFSEER_MOUDOODI,

    val endingAudioNote: String = "share_audio_prefix/ending_messages/$language/$endingNote",
    val audioSurahName: String = "share_audio_prefix/surah/$language/$surahNumber.mp3",
    val audioAyatNumber: String = "share_audio_prefix/ayat/$language/$ayatNumber.mp3",
    val audioTranslation: String = translations.shareAudioPrefix.format("share_audio_prefix/translation"),
    val audioTafseer: String = tafseer.shareAudioPrefix.format("share_audio_prefix/tafseer"),
)
