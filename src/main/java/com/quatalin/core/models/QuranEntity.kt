package com.quatalin.core.models

// One ayat with its translation and tafseer texts
data class QuranEntity(
    var ayatId: Int,
    var suratId: Int,
    var paraId: Int,
    var ayatNumber: Int,
    var bookmark: Int,
    var notes: String?,
    var aai: String?,
    var tq: String?,

    var najfi: String?,
    var botvi: String?,
    var tafseer_moudoodi: String?,
    var moudoodi: String?,
    var k_iman: String?,
    var translation_roman_urdu: String?,
    var translation_english: String?,

    var translation_urdu: String?,
    var translation_mufti_taqi: String?,
    var hindi_nazar: String?,
    var hindi_thanvi: String?,
    var taqi_tafseer: String?,
    var roman_urdu_jalandhri: String?,
    var zj: String?,

    var translation_moudoodi_hindi: String?,
    var translation_abdul_salam: String?,
    var translation_fizilal: String?,
    var translation_tibyan: String?,
    var translation_nipali: String?,
    var translation_marathi: String?,
    var translation_moudoodi_english: String?,

    var translation_pir_karam_shah: String?,
    var translation_al_burhan_bil_quran: String?,
    var translation_gojri: String?,
    var telugu: String?,
    var tafseer_tafheem_english: String?,
    var tafseer_abdul_salam: String?,
    var kaseer: String?,

    var tafseer_tibyan: String?,
    var tafseer_fizilal: String?,
    var tafseer_moudoodi_hindi: String?,
    var empty_translation_or_tafseer: String?,
    var arabic: String,
    var tafseer_karam_shah: String?,
    var tafseer_tadabbar_ul_quran: String?,

    var translation_hindi_taqi_usmani: String?,
    var tafseer_al_burhan_bil_quran: String?,
    var translation_muttafiqa: String?,
    var translation_wahiduddin_khan: String?,
    var tafseer_wahiduddin_khan: String?,
    var translation_wahiduddin_khan_english: String?,
    var tafseer_wahiduddin_khan_english: String?,
    var arabicResemblance: String?,

    var translation_spanish_isa_garcia: String?,
    var translation_punjabi_roshan_kakar: String?,
    var translation_punjabi_gurmukhi: String?,
    var arabicTajweed: String,
    var tafseer_ahsan_ul_bayan: String?
)
