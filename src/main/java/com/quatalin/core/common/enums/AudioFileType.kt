package com.quatalin.core.common.enums

import androidx.annotation.StringRes
import com.quatalin.R

/**
 * The kinds of downloaded audio the user can clear (settings, "clear audios"), one row each in
 * declaration order. Downloads are indexed by their URL, so listOfUrls holds the folder parts of
 * the URLs each kind downloads from; a download whose URL contains one of them belongs to that
 * kind. ALRIRO audio is removed by the hadith downloader, the others by the Quran audio
 * downloader. The names are what the clearing analytics match on.
 */
enum class AudioFileType(
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int,
    val listOfUrls: List<String>
) {
    QURAN(
        R.string.quran,
        R.string.audio_file_type_quran_desc,
        listOfNotNull(TranslationAndTafseer.ARABIC.audioUrl?.let(::folderOf))
    ),
    TRANSLATIONS(
        R.string.string_translation,
        R.string.audio_file_type_translation_desc,
        TranslationAndTafseer.entries.filter { !it.tafseer && it != TranslationAndTafseer.ARABIC }
            .mapNotNull { it.audioUrl?.let(::folderOf) }
    ),
    TAFSEER(
        R.string.string_tafseer,
        R.string.audio_file_type_tafseer_desc,
        TranslationAndTafseer.entries.filter { it.tafseer }.mapNotNull { it.audioUrl?.let(::folderOf) }
    ),
    ALRIRO(
        R.string.hadiths,
        R.string.audio_file_type_alriro_desc,
        AlriroEnum.entries.flatMap { listOfNotNull(it.urduUrl, it.englishUrl, it.arabicUrl) }
    );
}

/** "%sfolder/%s.mp3" → "folder/": the part of a URL template between the host and the rest. */
private fun folderOf(template: String): String = template.substringAfter("%s").substringBefore("%s")
