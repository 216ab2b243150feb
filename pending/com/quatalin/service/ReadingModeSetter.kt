/*
 * Forwards the reading mode to setReadingMode, which takes index as its first argument.
 */
package com.quatalin.service

import com.quatalin.core.common.enums.ReadingQuranEnum

class ReadingModeSetter(
    private val service: QuranServiceImpl,
    private val readingMode: ReadingQuranEnum,
    private val index: Int
) {
    suspend fun run() = service.getBookmarkIds.setReadingMode(index, readingMode)
}
