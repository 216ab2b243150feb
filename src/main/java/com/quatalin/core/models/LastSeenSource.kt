/*
 * Reading views a saved last-seen position can come from, including word-by-word variants.
 */
package com.quatalin.core.models

enum class LastSeenSource {
    PARA, SURAH, WORD_BY_WORD_SURAH, WORD_BY_WORD_PARA, LINE_QURAN, FIFTEEN_LINE_QURAN, SIXTEEN_LINE_QURAN, LINE_QURAN_SURAH, LINE_QURAN_PARA
}
