/*
 * Singleton key selector that returns the word id from an entry's dalriBexModel, for ordering
 * root-word results.
 */
package com.quatalin.quran.search

import com.quatalin.core.models.AyatInfoWithArabic

internal class SortRootWordByWordId : (AyatInfoWithArabic) -> Any? {
    companion object {
        @JvmField
        val INSTANCE = SortRootWordByWordId()
    }

    override fun invoke(arabic: AyatInfoWithArabic): Any? {
        return arabic.dalriBexModel.wordId
    }
}
