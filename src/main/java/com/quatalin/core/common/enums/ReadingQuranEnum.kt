/*
 * Enumerates Quran reading modes, including paged PDF layouts and search.
 */
package com.quatalin.core.common.enums

/**
 * The type property defaults to null. Each constant is a single shared instance, so assigning type
 * on a constant changes it everywhere.
 */
enum class ReadingQuranEnum(var type: ReadingQuranEnum? = null) {
    PARA,
    SURAH,
    FIFTEEN_LINE_QURAN,
    PDF_SIXTEEN_LINE_QURAN,
    PDF_FIFTEEN_LINE_QURAN,
    SEARCH
}
