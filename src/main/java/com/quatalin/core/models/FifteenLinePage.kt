package com.quatalin.core.models

import wh.a_2

/**
 * All fields are mutable and default to zero, empty or false, so the no-argument constructor is
 * always valid.
 */
class FifteenLinePage {
    var ayatId: Int = 0

    @a_2("Surah_Ruku")
    var surahRuku: Int = 0

    @a_2("Para_Ruku")
    var paraRuku: Int = 0

    var ayatNumber: Int= 0

    var arabic: String = ""

    @a_2("surat_id")
    var suratId: Int = 0

    var suratNameUrdu: String = ""

    @a_2("Line15_PageNo")
    var pageNumber: Int = 0

    @a_2("Line16_PageNo")
    var pageNumber16Line: Int = 0

    var selected: Boolean = false
}
