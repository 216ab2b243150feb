/*
 * Ayah position record with every field nullable; line16PageNo is a String while line15PageNo is
 * an Int.
 */
package com.quatalin.core.models

data class LineQuranEntity(
    val ayatId: Int?,
    val suratId: Int?,
    val paraId: Int?,
    val ayatNumber: Int?,
    val line15PageNo: Int?,
    val line16PageNo: String?,
    val paraRuku: Int?,
    val surahRuku: Int?,
    val ruba: Int?,
    val nisf: Int?,
    val salasa: Int?
)
