/*
 * Maps each reading mode to the last-seen source stored for it; JvmName fixes the Java-facing
 * class name.
 */
@file:JvmName("LastSeenModelKt")

package com.quatalin.core.models

import com.quatalin.core.common.enums.ReadingQuranEnum

/**
 * As a when expression without else, adding a ReadingQuranEnum value fails compilation until
 * mapped here.
 */
fun ReadingQuranEnum.toLastSeenSource() = when (this) {
    ReadingQuranEnum.PARA -> LastSeenSource.PARA
    // Search resumes as surah reading.
    ReadingQuranEnum.SURAH, ReadingQuranEnum.SEARCH -> LastSeenSource.SURAH
    ReadingQuranEnum.FIFTEEN_LINE_QURAN -> LastSeenSource.LINE_QURAN
    ReadingQuranEnum.PDF_SIXTEEN_LINE_QURAN -> LastSeenSource.SIXTEEN_LINE_QURAN
    ReadingQuranEnum.PDF_FIFTEEN_LINE_QURAN -> LastSeenSource.FIFTEEN_LINE_QURAN
}
