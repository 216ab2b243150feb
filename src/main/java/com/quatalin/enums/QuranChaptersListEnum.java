/*
 * Six plain constants with no fields; the empty constructor adds nothing.
 */
package com.quatalin.enums;

public enum QuranChaptersListEnum {
    SOURCE_QURAN,
    FIFTEEN_LINE_QURAN,
    SOURCE_WORD_BY_WORD_QURAN,
    DO_AND_DO_NOT,
    PDF_FIFTEEN_LINE_QURAN,
    PDF_SIXTEEN_LINE_QURAN;

    QuranChaptersListEnum() {
    }
}
