package com.quatalin.core.common.enums

import com.quatalin.R

/**
 * alriroLanguageId repeats, since URDU, ARABIC and DEFAULT all use 1, so an id alone cannot pick a
 * constant. isoCode is a var, so reassigning it changes it for every user of that constant.
 */
enum class Language(var isoCode: String, val alriroLanguageId: Int = 0, val localizeName: Int) {
    ENGLISH("EN", 2, R.string.text_english),
    URDU("UR", 1, R.string.urdu),
    ARABIC("AR", 1, R.string.arabic),
    DEFAULT("NON", 1, R.string.default_language),
    HINDI("HI", 3, R.string.hindi),
    ROMAN("RO", 4, R.string.roman),
    NIPALI("NI", 8, R.string.nipali),
    MARATHI("MA", 5, R.string.marathi),
    TALUGO("TE", 6, R.string.talugu),
    SINDHI("SD", 9, R.string.sindhi),
    BALOCHI("BA", 10, R.string.balochi),
    PUNJABI("PA", 11, R.string.punjabi),
    PASHTO("PS", 12, R.string.pashto),
    GOJRI("GJ", 13, R.string.gojri),
    SPANISH("ES", 14, R.string.spanish),
    PERSIAN("FA", 15, R.string.persian),
    KASHMIRI("KS", 18, R.string.kashmiri),
    SERAIKI("SKR", 16, R.string.saraiki),
    POTOHARI("PHR", 17, R.string.potohari),
}
