/*
 * Gson-mapped record of one ayat: its ruku numbers, surah, Arabic text and page numbers in both
 * page layouts.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

class FifteenLinePage {
    var ayatId: Int = 0

    @SerializedName("Surah_Ruku")
    var surahRuku: Int = 0

    @SerializedName("Para_Ruku")
    var paraRuku: Int = 0

    var ayatNumber: Int= 0

    var arabic: String = ""

    @SerializedName("surat_id")
    var suratId: Int = 0

    var suratNameUrdu: String = ""

    /**
     * SerializedName ties these fields to their JSON keys; fields without it use their own names.
     */
    @SerializedName("Line15_PageNo")
    var pageNumber: Int = 0

    @SerializedName("Line16_PageNo")
    var pageNumber16Line: Int = 0

    var selected: Boolean = false
}
