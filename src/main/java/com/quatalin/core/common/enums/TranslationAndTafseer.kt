/*
 * Lists translation and tafseer sources as enum constants. Each constant carries a unique numeric
 * id, a Language, display and color values, a storage column name, optional download and audio URL
 * templates with %s placeholders, and its own rule for naming per-ayat audio files.
 * filename(surat, ayat) is abstract, so every constant supplies a body: most delegate to
 * commonFileName for three-digit zero padding, while others join the raw numbers with a hyphen or
 * return an empty string. The companion object looks constants up by language name, ISO code or
 * column name, always taking the first match in declaration order, and gathers audio templates
 * across constants. Because several constructor properties are var, download and selection state
 * lives on the enum singletons themselves and is shared across the whole process.
 */
package com.quatalin.core.common.enums

import android.util.Log

/**
 * Fixed data (id, displayNameResourceId, propertyName, tafseer, downloadUrl) is val, and editable
 * settings are var. Each constant is one process-wide instance, so assigning progress, isSelected,
 * inProgress or downloaded on an entry is seen by every reader of that entry. shortName defaults
 * to whatever displayNameResourceId received, so an entry that omits it shows the same value in
 * both. downloaded and textAvailable start true, and isSelected, inProgress and progress start
 * false or 0; none of the entries below overrides these five, so all of them begin in that state.
 */
enum class TranslationAndTafseer(
    val id: Int,
    var encrypted: Boolean = false,
    var language: Language,
    val displayNameResourceId: Int,
    var shortName: Int = displayNameResourceId,
    var color: Int = 2131100055,
    var imageUrl: String,
    var dbColumnName: String,
    val propertyName: String,
    val tafseer: Boolean,
    val downloadUrl: String?,
    var audioUrl: String?,
    var font: String? = "/AlviNastaleeq.ttf",
    var downloaded: Boolean = true,
    var textAvailable: Boolean = true,
    var isSelected: Boolean = false,
    var inProgress: Boolean = false,
    var progress: Int = 0,
    var shareAudioPrefix: String = "",
) {
    /**
     * Ids are unique but do not follow declaration order: ids 52 to 54 are declared before 28, and
     * 64 to 66 before 63 and 62. An entry's ordinal therefore cannot stand in for its id.
     * encrypted is true only for ids 1, 2, 3, 4, 8, 10, 11, 12, 16 and 17, and each of those
     * entries has a null downloadUrl.
     */
    URDU(
        id = 1,
        encrypted = true,
        language = Language.URDU,
        displayNameResourceId = 2132019577,
        shortName = 2132018361,
        color = 2131101254,
        imageUrl = "translator_images/muhammad_juna_garhi.jpg",
        dbColumnName = "translation_urdu",
        tafseer = false,
        propertyName = "translation_urdu",
        downloadUrl = null,
        audioUrl = "%stranslation_urdu/%s.MP3",
        shareAudioPrefix = "%s/UrduMuhammadJunagarhi.mp3"
    ) {
        // Joins the unpadded numbers with a hyphen, so surat 2, ayat 255 gives "2-255" and surat
        // 1, ayat 1 gives "1-1".
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"
    },
    MUFTI_TAQI(
        id = 2,
        encrypted = true,
        language = Language.URDU,
        displayNameResourceId = 2132019586,
        shortName = 2132019482,
        color = 2131101259,
        imageUrl = "translator_images/mufti_taqi_usmani.jpg",
        dbColumnName = "translation_mufti_taqi",
        tafseer = false,
        propertyName = "translation_mufti_taqi",
        downloadUrl = null,
        audioUrl = "%staqi_usmani_tarjuma/%s.mp3",
        shareAudioPrefix = "%s/UrduMuftiTaqiUsmani.mp3"
    ) {
        // Pads both numbers to three digits and joins them with a hyphen, so surat 2, ayat 7 gives
        // "002-007". ROMAN_URDU (id 6) builds the same name and uses the same audioUrl template,
        // so both entries resolve to one audio file per ayat.
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "-")
    },
    KIMAN(
        id = 3,
        encrypted = true,
        language = Language.URDU,
        displayNameResourceId = 2132019578,
        shortName = 2132018368,
        color = 2131101260,
        imageUrl = "translator_images/kanzul_iman.jpg",
        dbColumnName = "k_iman",
        tafseer = false,
        propertyName = "k_iman",
        downloadUrl = null,
        audioUrl = "%sk_eman/%s.mp3",
        shareAudioPrefix = "%s/UrduKanzulIman.mp3"
    ) {
        // An empty separator concatenates the padded numbers: surat 36, ayat 12 gives "036012".
        // The result stays six characters as long as both numbers are between 0 and 999.
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "")
    },
    ANJFI(
        id = 4,
        encrypted = true,
        language = Language.URDU,
        displayNameResourceId = 2132019575,
        shortName = 2132018236,
        color = 2131101261,
        imageUrl = "translator_images/allama_hassan_rizvi.jpeg",
        dbColumnName = "najfi",
        tafseer = false,
        propertyName = "najfi",
        downloadUrl = null,
        audioUrl = null,
        shareAudioPrefix = "%s/UrduAllamaHasanRizvi.mp3"
    ) {
        // Returns an empty name whatever the surat and ayat. Every entry with this empty-string
        // override also has a null audioUrl, so it has no audio template the name could be placed
        // into.
        override fun filename(surat: Int, ayat: Int): String = ""
    },
    /**
     * The first constant declared with Language.ENGLISH, so getByLanguage("english") returns this
     * entry and not the later English entries with ids 19, 35, 50 and 51.
     */
    ENGLISH(
        id = 5,
        encrypted = false,
        language = Language.ENGLISH,
        displayNameResourceId = 2132017822,
        shortName = 2132017823,
        color = 2131101262,
        imageUrl = "translator_images/translator_default.jpg",
        dbColumnName = "translation_english",
        tafseer = false,
        propertyName = "translation_english",
        downloadUrl = null,
        audioUrl = "%stranslation_english/%s.mp3",
        font = "fonts/Panton-Regular.otf",
        shareAudioPrefix = "%s/EnglishSahihInternational.mp3"
    ) {
        // Mixes padded and unpadded parts. commonFileName(2, 5, "_") is "002_005"; splitting on
        // "_" and taking index 0 keeps "002", then "-5" is appended, giving "002-5". Neither
        // padded number can contain "_", so index 0 is always the padded surat and the ayat stays
        // unpadded: surat 2, ayat 120 gives "002-120".
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "_").split("_")[0] + "-$ayat"
    },
    /**
     * Shares both its audioUrl template and its filename rule with id 2. getUrls(false) does not
     * remove duplicates, so it returns this template twice, once for each entry.
     */
    ROMAN_URDU(
        id = 6,
        encrypted = false,
        language = Language.ROMAN,
        displayNameResourceId = 2132019600,
        shortName = 2132019135,
        color = 2131101263,
        imageUrl = "translator_images/translator_default.jpg",
        dbColumnName = "translation_roman_urdu",
        tafseer = false,
        propertyName = "translation_roman_urdu",
        downloadUrl = null,
        audioUrl = "%staqi_usmani_tarjuma/%s.mp3",
        font = "OpenSans-Bold.ttf",
        shareAudioPrefix = "%s/RomanMuftiTaqiUsmani.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "-")
    },
    /**
     * The first entry with Language.ROMAN, so getByLanguage("roman") returns it rather than id 7.
     * Like every non-tafseer entry here that has a downloadUrl, its template points at a .txt
     * file; tafseer entries with a downloadUrl point at .zip files instead.
     */
    ROMAN_URDU_JALANDHRI(
        id = 7,
        encrypted = false,
        language = Language.ROMAN,
        displayNameResourceId = 2132019601,
        shortName = 2132019136,
        color = 2131101263,
        imageUrl = "translator_images/translator_default.jpg",
        dbColumnName = "roman_urdu_jalandhri",
        tafseer = false,
        propertyName = "roman_urdu_jalandhri",
        downloadUrl = "%stext_translations/updated_translations/translation_roman_urdu.txt",
        audioUrl = null,
        font = "OpenSans-Bold.ttf"
    ) {
        // Returns an empty string and pairs with a null audioUrl, consistent with the other
        // entries whose text arrives only through downloadUrl.
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    AAI(
        id = 8,
        encrypted = true,
        language = Language.URDU,
        displayNameResourceId = 2132019565,
        shortName = 2132017274,
        color = 2131101264,
        imageUrl = "translator_images/amin_ahsan_islahi.jpg",
        dbColumnName = "aai",
        tafseer = false,
        propertyName = "aai",
        downloadUrl = null,
        audioUrl = null,
        shareAudioPrefix = "%s/UrduAminAhsanIslahi.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    ZJ(
        id = 9,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019604,
        shortName = 2132018819,
        color = 2131101265,
        imageUrl = "translator_images/translator_default.jpg",
        dbColumnName = "zj",
        tafseer = false,
        propertyName = "zj",
        downloadUrl = "%stext_translations/translation_with_urdu_mutradif/translation_noor_ul_amin.txt",
        audioUrl = null,
        shareAudioPrefix = "%s/UrduCompiledByNoorUlAmin.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    /**
     * Its filename uses the unpadded hyphen form, unlike id 12 and others that pad to three
     * digits. Changing an entry's filename rule changes every audio name that entry produces.
     */
    TQ(
        id = 10,
        encrypted = true,
        language = Language.URDU,
        displayNameResourceId = 2132019598,
        shortName = 2132019561,
        color = 2131101266,
        imageUrl = "translator_images/tahir_ul_qadri.jpg",
        dbColumnName = "tq",
        tafseer = false,
        propertyName = "tq",
        downloadUrl = null,
        audioUrl = "%sTahirULQadri_trans/%s.mp3",
        shareAudioPrefix = "%s/UrduMuhammadTahirUlQadri.mp3"
    ) {
        // Surat 18, ayat 10 gives "18-10"; single-digit values stay single-digit, so surat 1, ayat
        // 5 gives "1-5".
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    BOTVI(
        id = 11,
        encrypted = true,
        language = Language.URDU,
        displayNameResourceId = 2132019568,
        shortName = 2132018798,
        color = 2131101255,
        imageUrl = "translator_images/nighat.jpg",
        dbColumnName = "botvi",
        tafseer = false,
        propertyName = "botvi",
        downloadUrl = null,
        audioUrl = "%stranslation_nighat_hashmi/%s.mp3",
        shareAudioPrefix = "%s/UrduNighatHashmi.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    /**
     * Its audioUrl template and that of id 17 differ only by "-T" before ".mp3". Both entries'
     * filename overrides pad with a hyphen, so surat 2, ayat 7 yields "002-007" for each.
     */
    MOUDOODI(
        id = 12,
        encrypted = true,
        language = Language.URDU,
        displayNameResourceId = 2132019711,
        shortName = 2132019455,
        color = 2131101256,
        imageUrl = "translator_images/moudoodi.jpg",
        dbColumnName = "moudoodi",
        tafseer = false,
        propertyName = "moudoodi",
        downloadUrl = null,
        audioUrl = "%stafheem_ul_quran/%s.mp3",
        shareAudioPrefix = "%s/UrduMoudoodi.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "-")

    },
    /**
     * The first constant declared with Language.HINDI, so getByLanguage("hindi") returns this
     * entry (id 13) and never ids 14, 18 or 41. Its shortName value also appears on several other
     * entries, so shortName cannot identify a single entry.
     */
    HINDI(
        id = 13,
        encrypted = false,
        language = Language.HINDI,
        displayNameResourceId = 2132019584,
        shortName = 2132019455,
        color = 2131101258,
        imageUrl = "translator_images/tafseer_moudoodi.jpg",
        dbColumnName = "hindi_nazar",
        tafseer = false,
        propertyName = "hindi_nazar",
        downloadUrl = null,
        audioUrl = null,
        font = "fonts/hindi_font.ttf",
        shareAudioPrefix = "%s/HindiMoudoodi.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    MOUDOODI_HINDI(
        id = 14,
        encrypted = false,
        language = Language.HINDI,
        displayNameResourceId = 2132019576,
        shortName = 2132018252,
        color = 2131101257,
        imageUrl = "translator_images/molana_yunus_palanpuri.jpg",
        dbColumnName = "translation_moudoodi_hindi",
        tafseer = false,
        propertyName = "translation_moudoodi_hindi",
        downloadUrl = "%stext_translations/updated_translations/translation_hindi_palanpuri.txt",
        audioUrl = null,
        font = "fonts/Kruti_Dev_010.ttf",
        shareAudioPrefix = "%s/HindiYounusPalanPuri.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    /**
     * getByLanguage compares against Language.name, so this entry is found with "talugo" in any
     * letter case; other spellings of the language find nothing.
     */
    TELGO(
        id = 15,
        encrypted = false,
        language = Language.TALUGO,
        displayNameResourceId = 2132019491,
        shortName = 2132019492,
        color = 2131101257,
        imageUrl = "translator_images/telugu.jpeg",
        dbColumnName = "telugu",
        tafseer = false,
        propertyName = "telugu",
        downloadUrl = "%stext_translations/updated_translations/translation_talugu.txt",
        audioUrl = null,
        font = "fonts/Gautami.ttf",
        shareAudioPrefix = "%s/TeluguShahFahadComplex.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    /**
     * A tafseer entry whose filename uses the unpadded form. For surat 3, ayat 8 it gives "3-8",
     * while the related translation entry with id 2 gives "003-008".
     */
    MUFTI_TAQI_TAFSEER(
        id = 16,
        encrypted = true,
        language = Language.URDU,
        displayNameResourceId = 2132019466,
        shortName = 2132019466,
        color = 2131101254,
        imageUrl = "translator_images/mufti_taqi_usmani.jpg",
        dbColumnName = "taqi_tafseer",
        tafseer = true,
        propertyName = "taqi_tafseer",
        downloadUrl = null,
        audioUrl = "%stafseer_taqi_usmani/%s.mp3",
        shareAudioPrefix = "%s/UrduMuftiTaqiUsmani.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    /**
     * Passes the same displayNameResourceId as id 12. The two entries are told apart by the
     * tafseer flag, the dbColumnName and the "-T" in the audio template.
     */
    TAFSEER_MOUDOODI(
        id = 17,
        encrypted = true,
        language = Language.URDU,
        displayNameResourceId = 2132019711,
        shortName = 2132019455,
        color = 2131101259,
        imageUrl = "translator_images/tafseer_moudoodi.jpg",
        dbColumnName = "tafseer_moudoodi",
        tafseer = true,
        propertyName = "tafseer_moudoodi",
        downloadUrl = null,
        audioUrl = "%stafheem_ul_quran/%s-T.mp3",
        shareAudioPrefix = "%s/UrduMoudoodi.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "-")

    },
    /**
     * Omits shareAudioPrefix, so it keeps the constructor default; the same holds for ids 7, 23,
     * 42, 43 and 54.
     */
    TAFSEER_MOUDOODI_HINDI(
        id = 18,
        encrypted = false,
        language = Language.HINDI,
        displayNameResourceId = 2132019584,
        shortName = 2132019462,
        color = 2131101260,
        imageUrl = "translator_images/tafseer_moudoodi.jpg",
        dbColumnName = "tafseer_moudoodi_hindi",
        tafseer = true,
        propertyName = "tafseer_moudoodi_hindi",
        downloadUrl = "%stafseer/tafseer_moudoodi_hindi.zip",
        audioUrl = null,
        font = "fonts/hindi_font.ttf",
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    TAFSEER_TAFHEEM_UL_QURAN_ENGLISH(
        id = 19,
        encrypted = false,
        language = Language.ENGLISH,
        displayNameResourceId = 2132019454,
        shortName = 2132019455,
        color = 2131101262,
        imageUrl = "translator_images/tafseer_moudoodi_english.jpg",
        dbColumnName = "tafseer_tafheem_english",
        tafseer = true,
        propertyName = "tafseer_tafheem_english",
        downloadUrl = "%stafseer/tafseer_tafheem_english.zip",
        audioUrl = null,
        font = "fonts/Panton-Regular.otf",
        shareAudioPrefix = "%s/EnglishMoudoodi.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""
    },
    TAFSEER_ABDUL_SALAM(
        id = 20,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019564,
        shortName = 2132019564,
        color = 2131101260,
        imageUrl = "translator_images/abdul_salam.jpg",
        dbColumnName = "tafseer_abdul_salam",
        tafseer = true,
        propertyName = "tafseer_abdul_salam",
        downloadUrl = "%stafseer/tafseer_abdul_salam.zip",
        audioUrl = null,
        shareAudioPrefix = "%s/UrduAbdulSalamBinMuhammad.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""


    },
    KASEER(
        id = 21,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019595,
        shortName = 2132019595,
        color = 2131101263,
        imageUrl = "translator_images/tafseer_ibn_kaseer.jpg",
        dbColumnName = "kaseer",
        tafseer = true,
        propertyName = "kaseer",
        downloadUrl = "%stafseer/tafseer_ibn_e_kaseer.zip",
        audioUrl = null,
        shareAudioPrefix = "%s/UrduIbnKaseer.mp3"

    ) {
        override fun filename(surat: Int, ayat: Int): String = ""


    },
    /**
     * Shares displayNameResourceId and imageUrl with id 20. Only tafseer (false here),
     * dbColumnName and a .txt rather than .zip downloadUrl distinguish them.
     */
    TRANSLATION__ABDUL_SALAM(
        id = 22,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019564,
        shortName = 2132017200,
        color = 2131101260,
        imageUrl = "translator_images/abdul_salam.jpg",
        dbColumnName = "translation_abdul_salam",
        tafseer = false,
        propertyName = "translation_abdul_salam",
        downloadUrl = "%stext_translations/translation_with_urdu_mutradif/translation_abdul_salam.txt",
        audioUrl = null,
        shareAudioPrefix = "%s/UrduAbdulSalamBinMuhammad.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    /**
     * The first declared entry with an empty dbColumnName. Many later entries also leave it empty,
     * so getByTranslator with an empty string always returns this entry and none of them. Every
     * entry with an empty dbColumnName has a non-null audioUrl.
     */
    USTAZAH_IFFAT(
        id = 23,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019757,
        shortName = 2132018282,
        color = 2131101255,
        imageUrl = "translator_images/ifat.jpg",
        dbColumnName = "",
        tafseer = true,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%sIffat_Short_Tafseer/%s.mp3",
    ) {
        // Pads with a hyphen: surat 12, ayat 4 gives "012-004".
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "-")

    },
    DR_ISRAR(
        id = 24,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019596,
        shortName = 2132019596,
        color = 2131101262,
        imageUrl = "translator_images/dr_israr_ahmed.jpg",
        dbColumnName = "",
        tafseer = true,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%sdr_israr_audio/%s.mp3",
        shareAudioPrefix = "%s/UrduDrIsrarAhmed.mp3"
    ) {
        // The separator includes spaces, so surat 1, ayat 7 gives "001 - 007". Those spaces are
        // kept in the returned name exactly as written.
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, " - ")

    },
    /**
     * Declared with Language.URDU, so language lookups treat it as Urdu and never return it;
     * getByLanguage("urdu") stops at id 1 first.
     */
    DR_ISRAR_ENGLISH_AUDIO(
        id = 25,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132017788,
        shortName = 2132017788,
        color = 2131101258,
        imageUrl = "translator_images/dr_israr_ahmed.jpg",
        dbColumnName = "",
        tafseer = true,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%sdr_israr_english/%s.mp3",
        shareAudioPrefix = "%s/EnglishDrIsrarAhmed.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "-")

    },
    DR_FARHAT_TAFSEER_ONLY_AUDIO(
        id = 26,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132017787,
        shortName = 2132017787,
        color = 2131101259,
        imageUrl = "translator_images/dr_farhat.jpg",
        dbColumnName = "",
        tafseer = true,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%sdr_farhat_tafseer_audio/%s.mp3",
        shareAudioPrefix = "%s/UrduDrFarhatHashmi.mp3"
    ) {
        // With no separator, surat 2, ayat 286 gives "002286".
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "")

    },
    NIGHAT_TAFSEER_ONLY_AUDIO(
        id = 27,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132018799,
        shortName = 2132018799,
        color = 2131101263,
        imageUrl = "translator_images/nighat.jpg",
        dbColumnName = "",
        tafseer = true,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%saudio_nighat_hashmi_tafseer/%s.mp3",
        shareAudioPrefix = "%s/UrduNighatHashmi.mp3"
    ) {
        // Joins the raw numbers: surat 114, ayat 6 gives "114-6".
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    /**
     * Declared with id 52, directly after id 27, which is one of the places where declaration
     * order and id order diverge.
     */
    TARIQ_MASOOD(
        id = 52,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019467,
        shortName = 2132019468,
        color = 2131101256,
        imageUrl = "translator_images/tariq_masood.jpg",
        dbColumnName = "",
        tafseer = true,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stafseer_mufti_tariq_masood/%s.mp3",
        shareAudioPrefix = "%s/UrduMuftiTariqMasood.mp3"

    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    NOMAN_ALI_KHAN(
        id = 53,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019463,
        shortName = 2132019464,
        color = 2131101254,
        imageUrl = "translator_images/nouman_ali_khan.jpg",
        dbColumnName = "",
        tafseer = true,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stafseer_nouman_ali_khan/%s.mp3",
        shareAudioPrefix = "%s/EnglishNoumanAliKhan.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    M_ALI_MIRZA(
        id = 54,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019458,
        shortName = 2132019459,
        color = 2131101254,
        imageUrl = "translator_images/ali_mirza.png",
        dbColumnName = "",
        tafseer = true,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stafseer_ali_mirza/%s.mp3",
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },

    /**
     * audioUrl is non-null but empty, so getUrls(false) drops it through its isNotEmpty filter
     * even though mapNotNull keeps it. shortName and color are passed as 0 rather than taking the
     * defaults.
     */
    WORD_BY_WORD_AYAT(
        id = 28,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019826,
        shortName = 0,
        color = 0,
        imageUrl = "translator_images/dr_farhat.jpg",
        dbColumnName = "",
        tafseer = false,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "",
    ) {
        // Pads with an underscore: surat 1, ayat 1 gives "001_001".
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "_")

    },
    MUFTI_SAEED(
        id = 29,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132018740,
        shortName = 2132018740,
        color = 2131101262,
        imageUrl = "translator_images/mufti_saeed.jpg",
        dbColumnName = "",
        tafseer = true,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%smufti_saeed/%s.mp3",
        shareAudioPrefix = "%s/UrduMuftiSaeed.mp3"
    ) {
        // Concatenates the padded numbers without a separator: surat 9, ayat 129 gives "009129".
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "")

    },
    FIZILAL_QURAN(
        id = 30,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132017963,
        shortName = 2132017941,
        color = 2131101264,
        imageUrl = "translator_images/fizilalil_quran.jpg",
        dbColumnName = "translation_fizilal",
        tafseer = false,
        propertyName = "translation_fizilal",
        downloadUrl = "%stext_translations/translation_with_urdu_mutradif/translation_fi_zilal.txt",
        audioUrl = null,
        shareAudioPrefix = "%s/UrduFizilalAlQuran.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    /**
     * Has both a .txt downloadUrl and an audioUrl template, so it is a non-tafseer entry that
     * appears in getUrls(false).
     */
    TIBYAN(
        id = 31,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019599,
        shortName = 2132019599,
        color = 2131101265,
        imageUrl = "translator_images/tibyan_ul_quran.jpg",
        dbColumnName = "translation_tibyan",
        tafseer = false,
        propertyName = "translation_tibyan",
        downloadUrl = "%stext_translations/translation_with_urdu_mutradif/translation_tibyan.txt",
        audioUrl = "%stibyan/%s.mp3",
        shareAudioPrefix = "%s/UrduTibyanUlQuran.mp3"
    ) {
        // Unpadded hyphen form: surat 2, ayat 5 gives "2-5".
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    /**
     * The first entry with Language.NIPALI, and it passes the same color value as the constructor
     * default.
     */
    NIPALI(
        id = 32,
        encrypted = false,
        language = Language.NIPALI,
        displayNameResourceId = 2132019591,
        shortName = 2132018800,
        color = 2131100055,
        imageUrl = "translator_images/translator_default.jpg",
        dbColumnName = "translation_nipali",
        tafseer = false,
        propertyName = "translation_nipali",
        downloadUrl = "%stext_translations/updated_translations/translation_nepali.txt",
        audioUrl = null,
        font = "fonts/Kruti_Dev_010.ttf",
        shareAudioPrefix = "%s/Nepali.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    /**
     * The first entry with Language.MARATHI. Its audio names use the unpadded hyphen form.
     */
    MARATHI(
        id = 33,
        encrypted = false,
        language = Language.MARATHI,
        displayNameResourceId = 2132019580,
        shortName = 2132018605,
        color = 2131100055,
        imageUrl = "translator_images/translator_default.jpg",
        dbColumnName = "translation_marathi",
        tafseer = false,
        propertyName = "translation_marathi",
        downloadUrl = "%stext_translations/updated_translations/translation_marathi.txt",
        audioUrl = "%smarathi_translation/%s.mp3",
        shareAudioPrefix = "%s/Marathi.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    TAFSEERT_TIBYAN(
        id = 34,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019469,
        shortName = 2132019469,
        color = 2131101254,
        imageUrl = "translator_images/tibyan_ul_quran.jpg",
        dbColumnName = "tafseer_tibyan",
        tafseer = true,
        propertyName = "tafseer_tibyan",
        downloadUrl = "%stafseer/tafseer_tibyan.zip",
        audioUrl = null,
        shareAudioPrefix = "%s/UrduTibyanUlQuran.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    /**
     * The non-tafseer companion to id 19: both carry the same displayNameResourceId, shortName and
     * imageUrl, but this entry has an audioUrl and a .txt download.
     */
    MOUDOODI_ENGLISH(
        id = 35,
        encrypted = false,
        language = Language.ENGLISH,
        displayNameResourceId = 2132019454,
        shortName = 2132019455,
        color = 2131101255,
        imageUrl = "translator_images/tafseer_moudoodi_english.jpg",
        dbColumnName = "translation_moudoodi_english",
        tafseer = false,
        propertyName = "translation_moudoodi_english",
        downloadUrl = "%stext_translations/updated_translations/android/translation_moudoodi_english.txt",
        audioUrl = "%sMoudoodi_Eng_Trans/%s.mp3",
        font = "fonts/Panton-Regular.otf",
        shareAudioPrefix = "%s/EnglishMoudoodi.mp3"
    ) {
        // Writes the computed name to Logcat at debug level under the tag "File", then returns it.
        // For surat 4, ayat 1 it logs and returns "004-001".
        override fun filename(surat: Int, ayat: Int): String {
            Log.d("File", commonFileName(surat, ayat, "-"))
            return commonFileName(surat, ayat, "-")
        }

    },
    TAFSEERT_FIZILAL(
        id = 36,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019460,
        shortName = 2132019460,
        color = 2131101256,
        imageUrl = "translator_images/fizilalil_quran.jpg",
        dbColumnName = "tafseer_fizilal",
        tafseer = true,
        propertyName = "tafseer_fizilal",
        downloadUrl = "%stafseer/tafseer_fizilal.zip",
        audioUrl = null,
        shareAudioPrefix = "%s/UrduFizilalAlQuran.mp3",
        font = "Fi Zilal al-Quran.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    /**
     * imageUrl starts with "/images/" rather than "translator_images/", as do the entries with ids
     * 38 and 40. Code that resolves imageUrl has to accept both forms.
     */
    TAFSEERT_KARAM_SHAH(
        id = 37,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132018941,
        shortName = 2132018941,
        color = 2131101254,
        imageUrl = "/images/img_pir_karam.jpeg",
        dbColumnName = "tafseer_karam_shah",
        tafseer = true,
        propertyName = "tafseer_karam_shah",
        downloadUrl = "%stafseer/tafseer_pir_karam_shah.zip",
        audioUrl = null,
        shareAudioPrefix = "%s/UrduPirMuhammadKaramShahAlAzhari.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    TAFSEERT_TADABBAR_UL_QURAN(
        id = 38,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019453,
        shortName = 2132019453,
        color = 2131101262,
        imageUrl = "/images/img-tafseer-tadabbur.jpeg",
        dbColumnName = "tafseer_tadabbar_ul_quran",
        tafseer = true,
        propertyName = "tafseer_tadabbar_ul_quran",
        downloadUrl = "%stafseer/tafseer_taddabur_ul_quran.zip",
        audioUrl = null,
        shareAudioPrefix = "%s/UrduTadabburIQuran.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    /**
     * Its audioUrl template has three %s placeholders, while every other non-empty audioUrl here
     * has two. It is also the only constant arabicUrls reads, and it is included in
     * getUrls(false).
     */
    ARABIC(
        id = 39,
        encrypted = false,
        language = Language.ARABIC,
        displayNameResourceId = 2132017309,
        shortName = 2132017309,
        color = 0,
        imageUrl = "translator_images/translator_default.jpg",
        dbColumnName = "arabic_without_aeraab",
        tafseer = false,
        propertyName = "arabic_without_aeraab",
        downloadUrl = null,
        audioUrl = "%sarabic/%s/%s.mp3",
    ) {
        // Underscore-padded: surat 2, ayat 5 gives "002_005".
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "_")

    },
    PIR_KARAM_SHAH(
        id = 40,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132018941,
        shortName = 2132018943,
        color = 2131101255,
        imageUrl = "/images/pir-karam-shah.jpg",
        dbColumnName = "translation_pir_karam_shah",
        tafseer = false,
        propertyName = "translation_pir_karam_shah",
        downloadUrl = "%stext_translations/translation_with_urdu_mutradif/translation_pir_karam.txt",
        audioUrl = null,
        shareAudioPrefix = "%s/UrduPirMuhammadKaramShahAlAzhari.mp3"

    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    /**
     * Omits font, so it receives the constructor default rather than one of the "fonts/" paths
     * used by ids 13, 14 and 18.
     */
    MUFTI_TAQI_HINDI(
        id = 41,
        encrypted = false,
        language = Language.HINDI,
        displayNameResourceId = 2132019587,
        shortName = 2132019482,
        color = 2131101259,
        imageUrl = "translator_images/mufti_taqi_usmani.jpg",
        dbColumnName = "translation_hindi_taqi_usmani",
        tafseer = false,
        propertyName = "translation_hindi_taqi_usmani",
        downloadUrl = "%stext_translations/updated_translations/translation_taqi_usmani_hindi.txt",
        audioUrl = null,
        shareAudioPrefix = "%s/HindiMuftiTaqiUsmani.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    AL_BURHAN_BIL_QURAN(
        id = 42,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132017238,
        shortName = 2132017237,
        color = 2131101259,
        imageUrl = "translator_images/al_burhan.png",
        dbColumnName = "translation_al_burhan_bil_quran",
        tafseer = false,
        propertyName = "translation_al_burhan_bil_quran",
        downloadUrl = "%stext_translations/updated_translations/translation_al_burhan.txt",
        audioUrl = null,
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""
    },
    /**
     * Shares displayNameResourceId, shortName and imageUrl with id 42. The two are separated by
     * tafseer and by a .zip versus .txt downloadUrl.
     */
    TAFSEER_AL_BURHAN_BIL_QURAN(
        id = 43,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132017238,
        shortName = 2132017237,
        color = 2131101254,
        imageUrl = "translator_images/al_burhan.png",
        dbColumnName = "tafseer_al_burhan_bil_quran",
        tafseer = true,
        propertyName = "tafseer_al_burhan_bil_quran",
        downloadUrl = "%stafseer/tafseer_al_burhan.zip",
        audioUrl = null,
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""
    },
    /**
     * The first entry with Language.GOJRI, so getByLanguage("gojri") returns id 44 and never id
     * 62, which is declared much later.
     */
    GOJRI(
        id = 44,
        encrypted = false,
        language = Language.GOJRI,
        displayNameResourceId = 2132018139,
        shortName = 2132018137,
        color = 2131101259,
        imageUrl = "translator_images/gojri_translation.png",
        dbColumnName = "translation_gojri",
        tafseer = false,
        propertyName = "translation_gojri",
        downloadUrl = "%stext_translations/updated_translations/translation_gojri.txt",
        audioUrl = null,
        shareAudioPrefix = "%s/GojriRafiqueAnjum.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String = ""

    },
    /**
     * The first entry with Language.PASHTO, ahead of id 60. It has no column name, so
     * getByTranslator can find it only by an empty string, and that lookup returns id 23 first.
     */
    PASHTO(
        id = 45,
        encrypted = false,
        language = Language.PASHTO,
        displayNameResourceId = 2132018912,
        shortName = 2132019455,
        color = 2131101259,
        imageUrl = "translator_images/translator_default.jpg",
        dbColumnName = "",
        tafseer = false,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stranslation_pashto/%s.mp3",
        shareAudioPrefix = "%s/PashtoMoudoodi.mp3"
    ) {
        // Pads with a hyphen: surat 3, ayat 27 gives "003-027".
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "-")

    },
    /**
     * The first entry with Language.SINDHI, ahead of id 59.
     */
    SINDHI(
        id = 46,
        encrypted = false,
        language = Language.SINDHI,
        displayNameResourceId = 2132019316,
        shortName = 2132019455,
        color = 2131101260,
        imageUrl = "translator_images/translator_default.jpg",
        dbColumnName = "",
        tafseer = false,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stranslation_sindhi/%s.mp3",
        shareAudioPrefix = "%s/SindhiMoudoodi.mp3"
    ) {
        // No separator: surat 10, ayat 100 gives "010100".
        override fun filename(surat: Int, ayat: Int): String =
            commonFileName(surat, ayat, "")

    },
    TRANSLATION_MUTTAFIQA(
        id = 47,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019588,
        shortName = 2132019589,
        color = 2131101261,
        imageUrl = "translator_images/translation_muttafiqa.jpg",
        dbColumnName = "translation_muttafiqa",
        tafseer = false,
        propertyName = "translation_muttafiqa",
        downloadUrl = "%stext_translations/translation_with_urdu_mutradif/translation_mutaffiqa.txt",
        audioUrl = "%stranslation_muttafiqa/%s.mp3",
        shareAudioPrefix = "%s/UrduMutafiqaAlah.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    /**
     * Ids 48, 49, 50 and 51 share shortName and imageUrl. dbColumnName and tafseer are the values
     * that tell them apart in lookups and getUrls.
     */
    TRANSLATION_WAHIDUDDIN_KHAN(
        id = 48,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019602,
        shortName = 2132019603,
        color = 2131101264,
        imageUrl = "translator_images/maulana_wahiduddin.jpg",
        dbColumnName = "translation_wahiduddin_khan",
        tafseer = false,
        propertyName = "translation_wahiduddin_khan",
        downloadUrl = "%stext_translations/translation_with_urdu_mutradif/translation_wahiduddin.txt",
        audioUrl = null,
        shareAudioPrefix = "%s/UrduMaulanaWaheedUddinKhan.mp3"

    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    /**
     * A tafseer entry with a .zip download and no audio, so getUrls(true) skips it.
     */
    TAFSEER_WAHIDUDDIN_KHAN(
        id = 49,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019470,
        shortName = 2132019603,
        color = 2131101261,
        imageUrl = "translator_images/maulana_wahiduddin.jpg",
        dbColumnName = "tafseer_wahiduddin_khan",
        tafseer = true,
        propertyName = "tafseer_wahiduddin_khan",
        downloadUrl = "%stafseer/tafseer_wahiduddin.zip",
        audioUrl = null,
        shareAudioPrefix = "%s/UrduMaulanaWaheedUddinKhan.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    TRANSLATION_WAHIDUDDIN_KHAN_ENGLISH(
        id = 50,
        encrypted = false,
        language = Language.ENGLISH,
        displayNameResourceId = 2132019581,
        shortName = 2132019603,
        color = 2131101265,
        imageUrl = "translator_images/maulana_wahiduddin.jpg",
        dbColumnName = "translation_wahiduddin_khan_english",
        tafseer = false,
        propertyName = "translation_wahiduddin_khan_english",
        downloadUrl = "%stext_translations/updated_translations/translation_wahiduddin_english.txt",
        audioUrl = null,
        shareAudioPrefix = "%s/EnglishMaulanaWahiduddinKhan.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    TAFSEER_WAHIDUDDIN_KHAN_ENGLISH(
        id = 51,
        encrypted = false,
        language = Language.ENGLISH,
        displayNameResourceId = 2132019461,
        shortName = 2132019603,
        color = 2131101255,
        imageUrl = "translator_images/maulana_wahiduddin.jpg",
        dbColumnName = "tafseer_wahiduddin_khan_english",
        tafseer = true,
        propertyName = "tafseer_wahiduddin_khan_english",
        downloadUrl = "%stafseer/tafseer_wahiduddin_english.zip",
        audioUrl = null,
        shareAudioPrefix = "%s/EnglishMaulanaWaheedUddinKhan.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },

    /**
     * The first entry with Language.SPANISH. Its ISO-code lookup depends on the isoCode carried by
     * that Language value.
     */
    TRANSLATION_ISA_GARCIA(
        id = 55,
        encrypted = false,
        language = Language.SPANISH,
        displayNameResourceId = 2132018334,
        shortName = 2132018334,
        color = 2131101256,
        imageUrl = "translator_images/Isa_Garcia.jpeg",
        dbColumnName = "translation_spanish_isa_garcia",
        tafseer = false,
        propertyName = "translation_spanish_isa_garcia",
        downloadUrl = "%stext_translations/updated_translations/translation_isa_garcia.txt",
        audioUrl = null,
        shareAudioPrefix = "%s/SpanishMuhammadIsaGarcia.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    /**
     * An audio-only entry: empty column names, null downloadUrl, and names in the unpadded hyphen
     * form.
     */
    BALOCHI(
        id = 56,
        encrypted = false,
        language = Language.BALOCHI,
        displayNameResourceId = 2132017155,
        shortName = 2132017155,
        color = 2131101256,
        imageUrl = "translator_images/balochi_A_samad.png",
        dbColumnName = "",
        tafseer = false,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stranslation_balochi_qazi_a_samad/%s.mp3",
        shareAudioPrefix = "%s/BalochiQaziAbdulSamadSarbazi.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    /**
     * The first entry with Language.PUNJABI, ahead of ids 58 and 61.
     */
    PUNJABI(
        id = 57,
        encrypted = false,
        language = Language.PUNJABI,
        displayNameResourceId = 2132017161,
        shortName = 2132017161,
        color = 2131101257,
        imageUrl = "translator_images/panjabi_M_hidayatullah.png",
        dbColumnName = "",
        tafseer = false,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stranslation_punjabi_maulana_hidayatullah/%s.mp3",
        shareAudioPrefix = "%s/PanjabiMaulanaHidayatullah.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    TRANSLATION_PUNJABI_ROSHAN(
        id = 58,
        encrypted = false,
        language = Language.PUNJABI,
        displayNameResourceId = 2132019022,
        shortName = 2132019022,
        color = 2131101258,
        imageUrl = "translator_images/punjabi_translation.png",
        dbColumnName = "translation_punjabi_roshan_kakar",
        tafseer = false,
        propertyName = "translation_punjabi_roshan_kakar",
        downloadUrl = "%stext_translations/updated_translations/translation_punjabi_roshan_kakar.txt",
        audioUrl = "%stranslation_punjabi_roshan_kakar/%s.mp3",
        shareAudioPrefix = "%s/PanjabiProfessorRoshanKakar.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    TRANSLATION_SINDHI_TAJ(
        id = 59,
        encrypted = false,
        language = Language.SINDHI,
        displayNameResourceId = 2132019317,
        shortName = 2132019318,
        color = 2131101254,
        imageUrl = "translator_images/taj_muhammad.png",
        dbColumnName = "",
        tafseer = false,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stranslation_sindhi_maulana_taj_m/%s.mp3",
        shareAudioPrefix = "%s/SindhiMaulanaTajMuhammadShahAmroti.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    TRANSLATION_PASHTO_IDREES(
        id = 60,
        encrypted = false,
        language = Language.PASHTO,
        displayNameResourceId = 2132018910,
        shortName = 2132018911,
        color = 2131101259,
        imageUrl = "translator_images/muhammad_idrees.png",
        dbColumnName = "",
        tafseer = false,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stranslation_pashto_idrees/%s.mp3",
        shareAudioPrefix = "%s/PashtoHafizMuhammadIdrees.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },

    /**
     * Passes shareAudioPrefix = "" explicitly, which equals the default that ids 7, 23, 42, 43 and
     * 54 receive by omitting it.
     */
    TRANSLATION_PUNJABI_GURMUKHI(
        id = 61,
        encrypted = false,
        language = Language.PUNJABI,
        displayNameResourceId = 2132019593,
        shortName = 2132019594,
        color = 2131101254,
        imageUrl = "translator_images/translation_punjabi_gurmukhi.png",
        dbColumnName = "translation_punjabi_gurmukhi",
        tafseer = false,
        propertyName = "translation_punjabi_gurmukhi",
        downloadUrl = "%stext_translations/updated_translations/gurmukhi_punjabi_translation.txt",
        audioUrl = null,
        shareAudioPrefix = ""
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"
    },
    /**
     * Declared with id 64, before ids 63 and 62, so these three constants appear in descending id
     * order.
     */
    TRANSLATION_SERAIKI_DR_MEHR(
        id = 64,
        encrypted = false,
        language = Language.SERAIKI,
        displayNameResourceId = 2132019260,
        shortName = 2132019261,
        color = 2131101260,
        imageUrl = "translator_images/Seraiki_mehr_abdul_haq.png",
        dbColumnName = "",
        tafseer = false,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stranslation_seraiki_dr_mehr/%s.mp3",
        shareAudioPrefix = "%s/SeraikiDrMehrAbdulHaq.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    /**
     * The only entry with Language.POTOHARI, so getByLanguage("potohari") returns it.
     */
    TRANSLATION_POTOHARI_SHAREEF_SHAAD(
        id = 65,
        encrypted = false,
        language = Language.POTOHARI,
        displayNameResourceId = 2132018971,
        shortName = 2132018972,
        color = 2131101254,
        imageUrl = "translator_images/Potohari_sharif_shaad.png",
        dbColumnName = "",
        tafseer = false,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stranslation_potohari_sharif_shaad/%s.mp3",
        shareAudioPrefix = "%s/PotohariMuhammadShareefShaad.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    /**
     * The only entry with Language.KASHMIRI; its audio names use the unpadded hyphen form.
     */
    TRANSLATION_KASHMIRI_MAQBOOL_SUBHANI(
        id = 66,
        encrypted = false,
        language = Language.KASHMIRI,
        displayNameResourceId = 2132018364,
        shortName = 2132018365,
        color = 2131101255,
        imageUrl = "translator_images/Kashmiri_maqbool_subhani.png",
        dbColumnName = "",
        tafseer = false,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stranslation_kashmiri_maqbool_subhani/%s.mp3",
        shareAudioPrefix = "%s/KashmiriMuhammadAhmadMaqboolSubhani.mp3",
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    TRANSLATION_PERSIAN_SHAH_WALIULLAH(
        id = 63,
        encrypted = false,
        language = Language.PERSIAN,
        displayNameResourceId = 2132018930,
        shortName = 2132018931,
        color = 2131101257,
        imageUrl = "translator_images/Persian_shah_waliullah.png",
        dbColumnName = "",
        tafseer = false,
        propertyName = "",
        downloadUrl = "",
        audioUrl = "%stranslation_persian_shah_waliullah/%s.mp3",
        shareAudioPrefix = "%s/PersianShahWaliullah.mp3"
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    TRANSLATION_GOJRI_ABID_HUSSAIN_MUFTI_FAIZ(
        id = 62,
        encrypted = false,
        language = Language.GOJRI,
        displayNameResourceId = 2132018140,
        shortName = 2132018141,
        color = 2131101259,
        imageUrl = "translator_images/gojri_abid_hussain_mufti_faiz.png",
        dbColumnName = "",
        tafseer = false,
        propertyName = "",
        downloadUrl = null,
        audioUrl = "%stranslation_gojri_abid_hussain_mufti_Faiz/%s.mp3",
        shareAudioPrefix = "%s/GojriMaulanaAbidHussainRehmaniAndMuftiFaizUlWaheed.mp3",
    ) {
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    },
    /**
     * The last constant. It is a tafseer entry with both a .zip download and an audio template, so
     * getUrls(true) includes its audioUrl.
     */
    TAFSEER_AHSAN_UL_BAYAN(
        id = 67,
        encrypted = false,
        language = Language.URDU,
        displayNameResourceId = 2132019457,
        shortName = 2132019457,
        color = 2131101254,
        imageUrl = "translator_images/tafseer_ahsan_ul_bayan.jpg",
        dbColumnName = "tafseer_ahsan_ul_bayan",
        tafseer = true,
        propertyName = "tafseer_ahsan_ul_bayan",
        downloadUrl = "%stafseer/tafseer_ahsan_ul_bayan.zip",
        audioUrl = "%stafseer_ahsan_ul_bayan/%s.mp3",
        shareAudioPrefix = "%s/TafseerAhsanUlBayan.mp3",
    ) {
        // The semicolon after this constant ends the list of entries; Kotlin requires it before
        // the enum's own members that follow.
        override fun filename(surat: Int, ayat: Int): String =
            "$surat-$ayat"

    };

    /**
     * Builds a sortable name from zero-padded numbers joined by separator, so lexical order
     * matches numeric order for values from 0 to 999. For example, (7, 3, "-") gives "007-003" and
     * (114, 6, "") gives "114006".
     */
    fun commonFileName(surat: Int, ayat: Int, separator: String): String {
        // Surah and ayat numbers are zero-padded to three digits
        val paddedAyat = if (ayat <= 9) "00$ayat" else if (ayat <= 99) "0$ayat" else "$ayat"
        // The thresholds mirror the ayat line. Surat 9 becomes "009", 10 becomes "010", 99 becomes
        // "099", and 100 or more is printed in full, so a value of 1000 would give four digits.
        val paddedSurat = if (surat <= 9) "00$surat" else if (surat <= 99) "0$surat" else "$surat"
        // The separator is inserted verbatim, so callers control the whole gap. An empty string
        // yields six digits, and " - " yields "001 - 007".
        return "$paddedSurat$separator$paddedAyat"
    }

    /**
     * Every constant must override this, or the enum does not compile. The overrides here use four
     * patterns: padded names via commonFileName, the raw "surat-ayat" form, the mixed form built
     * by ENGLISH, and an empty string.
     */
    abstract fun filename(surat: Int, ayat: Int): String

    /**
     * The lookups scan values() linearly, which creates a fresh array of all constants on each
     * call, and return null when nothing matches.
     */
    companion object {
        /**
         * Uppercases the argument with Kotlin's locale-independent uppercase() and compares it
         * with the Language's name. "urdu" and "Urdu" both match, and because find stops at the
         * first hit, the result for "urdu" is id 1.
         */
        fun getByLanguage(language: String) =
            values().find { it.language.name == language.uppercase() }

        /**
         * Compares ignoring case, so "EN" and "en" behave alike. When several entries share a
         * Language, only the first declared is returned, and an unknown code returns null.
         */
        fun getByLanguageIsoCode(isoCode: String) =
            values().find { it.language.isoCode.equals(isoCode, ignoreCase = true) }

        /**
         * Matches dbColumnName exactly and is case-sensitive. Entries whose propertyName equals
         * their dbColumnName (all here) can be found with either string. An empty argument returns
         * id 23, the first entry with a blank column.
         */
        fun getByTranslator(translation: String) =
            values().find { it.dbColumnName == (translation) }

        /**
         * Recomputed on every access from ARABIC's current audioUrl. Because audioUrl is var, the
         * list has one element while it is non-null and is empty once it has been set to null.
         */
        val arabicUrls: List<String>
            get() = ARABIC.audioUrl?.let { listOf(it) }.orEmpty()

        /**
         * Keeps entries whose tafseer flag equals the argument and drops null and empty audio
         * templates, preserving declaration order. Identical templates are not merged: with false,
         * the template shared by ids 2 and 6 appears twice, and ARABIC's three-placeholder
         * template is included.
         */
        fun getUrls(isTafseer: Boolean) =
            values()
                .filter { it.tafseer == isTafseer }
                .mapNotNull { it.audioUrl }
                .filter { it.isNotEmpty() }
    }
}
