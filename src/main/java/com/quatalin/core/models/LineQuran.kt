/*
 * Holds one ayah's text and reading data, and at construction looks up its surah and para display
 * names in AllahNameData by one-based id.
 */
package com.quatalin.core.models

import app.data.AllahNameData

data class LineQuran(
    var ayatId: Int,
    var suratId: Int,
    var paraId: Int,
    var ayatNumber: Int,
    var bookmark: Int,
    var notes: String?,
    var translation: String?,
    var tafseer: String?,
    var pageNumber: Int,
    var arabic: String,
    var arabicResemblance: String?,
    val colorTajweed: String
) {

    /**
     * Declared outside the constructor, so it is ignored by equals, hashCode and copy.
     */
    var selected = false
    /**
     * getOrNull means an out-of-range suratId gives the text "null" instead of an error.
     */
    val surahNameEnglish = AllahNameData.surahNamesEnglish.getOrNull(this.suratId - 1).toString()
    val suratNameUrdu = AllahNameData.surahNamesUrdu.getOrNull(this.suratId - 1).toString()
    val paraName = AllahNameData.paraNames[this.paraId - 1]
    val paraNameUrdu = AllahNameData.paraNamesUrdu[this.paraId - 1]

}
