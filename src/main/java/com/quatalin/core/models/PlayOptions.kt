/*
 * Holds one playback request: which Quran items, which qari, which range, which arabic,
 * translation and tafseer sources, and repeat counts.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.TranslationAndTafseer

data class PlayOptions(
    var list: List<QuranModel>?,
    var qariName: String?,
    var range: IntRange,
    var arabic: TranslationAndTafseer?,
    var translation: TranslationAndTafseer?,
    var tafseer: TranslationAndTafseer?,
    var repeatAll: Int,
    var repeatEach: Int = 0,
    var quranParams: QuranParams?
)
