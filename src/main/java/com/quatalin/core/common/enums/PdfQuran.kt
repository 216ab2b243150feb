/*
 * Pairs each PDF Quran layout with its file name and a page-number column name; both are var, so
 * reassigning either one changes it for every user of that constant.
 */
package com.quatalin.core.common.enums

enum class PdfQuran(var fileName: String, var columnName: String) {
    SIXTEEN_LINE_QURAN("sixteen_line_quran_with_punctuation.pdf","Line16_PageNo"),
    FIFTEEN_LINE_QURAN("fifteen_line_quran_v2.pdf","Line15_PageNo")
}
