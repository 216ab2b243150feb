/*
 * Describes each word-by-word translation source: its display name, language, database table,
 * image path, optional audio and text URL templates, and how an ayah's audio file name is built.
 * Each entry overrides filename and picks one of two padding helpers plus a separator. Both
 * helpers zero-pad the surah to three digits through the private format extension and concatenate
 * the pieces with join. The mutable imageUrl and downloaded fields sit on enum singletons, so a
 * change made through one reference is seen by every user of that entry.
 */
package com.quatalin.core.common.enums

import com.quatalin.R

/**
 * The URL templates hold %s slots for the caller to fill; a null audioPlaybackUrl or
 * textTranslationUrl marks a source that lacks that resource, as with both Hindi entries having no
 * audio.
 */
enum class WordByWord(
    val nameResource: Int,
    val language: Language,
    val audioPlaybackUrl: String?,
    val tableName: String,
    var imageUrl: String,
    var downloaded: Boolean,
    val textTranslationUrl: String?,
    val downloadableFileName: String?
) {
    FARHAT(
        nameResource = R.string.dr_farhat_urdu,
        language = Language.URDU,
        audioPlaybackUrl = "%sdr_farhat_latest/%s.mp3",
        tableName = "tbl_word_by_word_new",
        imageUrl = "translator_images/dr_farhat.jpg",
        downloaded = false,
        textTranslationUrl = null,
        downloadableFileName = null
    ) {
        override fun filename(surat: Int, ayat: Int): String = fileNameForDrFarhat(surat, ayat, "-")
    },
    NIGHAT(
        nameResource = R.string.nighat_urdu,
        language = Language.URDU,
        audioPlaybackUrl = "%snighat_hashmi/%s.mp3",
        tableName = "tbl_word_by_word_nighat",
        imageUrl = "translator_images/nighat.jpg",
        downloaded = false,
        textTranslationUrl = null,
        downloadableFileName = null
    ) {
        // NIGHAT is the only entry joined with an underscore, so surah 2, ayah 7 gives "002_007".
        override fun filename(surat: Int, ayat: Int): String = commonFileName(surat, ayat, "_")
    },
    SHANAZ(
        nameResource = R.string.shanaz_english,
        language = Language.ENGLISH,
        audioPlaybackUrl = "%seng_word_quran/%s.mp3",
        tableName = "word_by_word_english",
        imageUrl = "translator_images/shanaz.jpg",
        downloaded = false,
        textTranslationUrl = null,
        downloadableFileName = null
    ) {
        override fun filename(surat: Int, ayat: Int): String = commonFileName(surat, ayat, "-")
    },
    FARHAT_HINDI(
        nameResource = R.string.dr_farhat_hindi,
        language = Language.HINDI,
        audioPlaybackUrl = null,
        tableName = "word_by_word_hindi",
        imageUrl = "translator_images/dr_farhat.jpg",
        downloaded = false,
        textTranslationUrl = null,
        downloadableFileName = null
    ) {
        override fun filename(surat: Int, ayat: Int): String = fileNameForDrFarhat(surat, ayat, "-")
    },
    ABDUL_GAFOOR(
        nameResource = R.string.abd_ul_ghafoor_urdu,
        language = Language.URDU,
        audioPlaybackUrl = "%sword_by_word_a_ghafoor/%s.mp3",
        tableName = "word_by_word_abdul_gafoor",
        imageUrl = "translator_images/word_by_word_gafoor.jpg",
        downloaded = false,
        textTranslationUrl = "%stext_translations/word_by_word_translation/word_by_word_abdul_gafoor.txt",
        downloadableFileName = "word_by_word_abdul_gafoor.txt"

    ) {
        override fun filename(surat: Int, ayat: Int): String = commonFileName(surat, ayat, "-")
    },
    ABDUL_GAFOOR_HINDI(
        nameResource = R.string.abd_ul_ghafoor_hindi,
        language = Language.HINDI,
        audioPlaybackUrl = null,
        tableName = "word_by_word_abdul_gafoor_hindi",
        imageUrl = "translator_images/word_by_word_gafoor.jpg",
        downloaded = false,
        textTranslationUrl = "%stext_translations/word_by_word_translation/word_by_word_abdul_gafoor_hindi.txt",
        downloadableFileName = "word_by_word_abdul_gafoor_hindi.txt"
    ) {
        override fun filename(surat: Int, ayat: Int): String = commonFileName(surat, ayat, "-")
    };

    /**
     * Every constant supplies its own naming rule, so a new entry will not compile without an
     * override.
     */
    abstract fun filename(surat: Int, ayat: Int): String
    /**
     * Pads the surah to three digits and the ayah to four: surah 2, ayah 255 gives "002" + "-" +
     * "0255" = "002-0255".
     */
    fun fileNameForDrFarhat(surat: Int, ayat: Int, separator: String): String {
        return join(
            if (surat <= 9) surat.format("00") else if (surat <= 99) surat.format("0") else "$surat",
            separator,
            if (ayat <= 9) ayat.format("000") else if (ayat <= 99) ayat.format("00") else ayat.format("0")
        )
    }

    /**
     * Pads both numbers to three digits: surah 18, ayah 5 gives "018" + "-" + "005" = "018-005";
     * values above 99 are used unchanged.
     */
    fun commonFileName(surat: Int, ayat: Int, separator: String): String {
        return join(
            if (surat <= 9) surat.format("00") else if (surat <= 99) surat.format("0") else "$surat",
            separator,
            if (ayat <= 9) ayat.format("00") else if (ayat <= 99) ayat.format("0") else "$ayat"
        )
    }
}

// The zero prefix is put before the number: 5.format("00") gives "005".
private fun Int.format(zeros: String): String = zeros + this

/**
 * Concatenates with no delimiter, since the separator arrives as one of the parts.
 */
private fun join(vararg parts: String): String = parts.joinToString("")
