/*
 * Eight chapter-list sources; Kotlin names cannot begin with a digit, so the line and PDF
 * constants start with an underscore.
 */
package com.quatalin.core.common.enums

enum class QuranChapterListSource {
    QURAN,
    _15_LINE_QURAN,
    _15_LINE_PDF_QURAN,
    _16_LINE_PDF_QURAN,
    WORD_BY_WORD_QURAN,
    DO_AND_DO_NOT,
    RECITATION,
    UPDATE_TITLE
}
