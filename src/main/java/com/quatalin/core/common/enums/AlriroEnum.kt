package com.quatalin.core.common.enums

import androidx.annotation.StringRes
import com.quatalin.R
import com.quatalin.core.models.AlriroTranslation

/**
 * The hadith books. number is the book number stored in each alriro row (book_number) and used as
 * the dashboard position; ALL (number 0) stands for every book and is declared last, so a book's
 * ordinal is its number minus one. dbName is the book's database file, bundled under
 * assets/databases/ and registered in Koin under that name. totalAlriro is the highest alriro
 * number in the book, which bounds a search by number.
 *
 * Audio paths are relative to the audio host: a book without audio in a language has a null
 * folder, and its per-alriro URL is then null too. A translation without a compressed file name
 * ships inside the book's database; the others are downloaded.
 */
enum class AlriroEnum(
    val number: Int,
    val dbName: String,
    @StringRes val nameResourceId: Int,
    @StringRes val shortNameResourceId: Int,
    val totalAlriro: Int,
    val urduUrl: String?,
    val englishUrl: String?,
    val arabicUrl: String?,
    val translations: List<AlriroTranslation>
) {
    BUKHARI(1, "bukhari.db", R.string.name_bukhari, R.string.short_name_bukhari, 7563, audioFolder("bukhari", "urdu"), audioFolder("bukhari", "english"), audioFolder("bukhari", "arabic"), bookTranslations("bukhari")),
    MUSLIM(2, "muslim.db", R.string.name_muslim, R.string.short_name_muslim, 7563, audioFolder("muslim", "urdu"), audioFolder("muslim", "english"), audioFolder("muslim", "arabic"), bookTranslations("muslim")),
    TIRMAZI(3, "tirmazi.db", R.string.name_tarmezi, R.string.short_name_tarmezi, 3956, audioFolder("tirmazi", "urdu"), audioFolder("tirmazi", "english"), audioFolder("tirmazi", "arabic"), bookTranslations("tirmazi")),
    ABO_DAWOOD(4, "abu_dawood.db", R.string.name_dawood, R.string.short_name_dawood, 5274, audioFolder("abu_dawood", "urdu"), audioFolder("abu_dawood", "english"), audioFolder("abu_dawood", "arabic"), bookTranslations("abu_dawood")),
    NASAI(5, "nasai.db", R.string.name_nisai, R.string.short_name_nisai, 5758, audioFolder("nasai", "urdu"), audioFolder("nasai", "english"), audioFolder("nasai", "arabic"), bookTranslations("nasai")),
    IBN_E_MAJA(6, "maja.db", R.string.name_maja, R.string.short_name_maja, 4341, audioFolder("maja", "urdu"), audioFolder("maja", "english"), audioFolder("maja", "arabic"), bookTranslations("maja")),
    AL_SILSIAL_TUS_SAHIHA(7, "silsila.db", R.string.name_silsila, R.string.short_name_silsila, 4035, audioFolder("silsila", "urdu"), null, audioFolder("silsila", "arabic"), bookTranslations()),
    MUSNAD(8, "musnad.db", R.string.name_musnad, R.string.short_name_musnad, 27647, audioFolder("musnad", "urdu"), null, audioFolder("musnad", "arabic"), bookTranslations()),
    MISHKAT(9, "mishkat.db", R.string.name_miskat, R.string.short_name_miskat, 6294, audioFolder("mishkat", "urdu"), audioFolder("mishkat", "english"), audioFolder("mishkat", "arabic"), bookTranslations()),
    MUSTADRAK(10, "mustadrak.db", R.string.name_mustadrak, R.string.short_name_mustadrak, 8803, null, null, null, bookTranslations()),
    MUWATTA(11, "muwatta.db", R.string.name_muwatta, R.string.short_name_muwatta, 1594, null, null, null, bookTranslations()),
    DARMI(12, "darmi.db", R.string.name_darmi, R.string.short_name_darmi, 3503, null, null, null, bookTranslations()),
    ZAWAID(13, "zawaid.db", R.string.name_zawaid, R.string.short_name_zawaid, 1329, null, null, null, bookTranslations()),
    KHUZAYMAH(14, "khuzaymah.db", R.string.name_khuzaymah, R.string.short_name_khuzaymah, 3079, null, null, null, bookTranslations()),
    HIBBAN(15, "hibban.db", R.string.name_hibban, R.string.short_name_hibban, 7491, null, null, null, bookTranslations()),
    SHAYBAH(16, "shaybah.db", R.string.name_shaybah, R.string.short_name_shaybah, 37943, null, null, null, bookTranslations()),
    BEYHAQI(17, "beyhaqi.db", R.string.name_beyhaqi, R.string.short_name_beyhaqi, 21812, null, null, null, bookTranslations()),
    ALL(0, "", R.string.all, R.string.all, 0, null, null, null, bookTranslations());

    fun getUrduUrl(alriroNo: Int): String? = urduUrl?.let { "$it$alriroNo.mp3" }

    fun getEnglishUrl(alriroNo: Int): String? = englishUrl?.let { "$it$alriroNo.mp3" }

    fun getArabicUrl(alriroNo: Int): String? = arabicUrl?.let { "$it$alriroNo.mp3" }
}

private fun audioFolder(book: String, language: String) = "alriro_audio/$book/$language/"

/**
 * Urdu and English ship in every book's database; Hindi and Roman are downloads for the books that
 * have them.
 */
private fun bookTranslations(downloadable: String? = null): List<AlriroTranslation> = listOfNotNull(
    AlriroTranslation(Language.URDU),
    AlriroTranslation(Language.ENGLISH),
    downloadable?.let { AlriroTranslation(Language.HINDI, "$it/hindi.zip") },
    downloadable?.let { AlriroTranslation(Language.ROMAN, "roman/$it.zip") }
)
