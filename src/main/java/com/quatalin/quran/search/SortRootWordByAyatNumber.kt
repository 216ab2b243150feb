/*
 * Singleton key selector that returns an entry's ayat number, for use as a sort key on root-word
 * results.
 */
package com.quatalin.quran.search

import com.quatalin.core.models.AyatInfoWithArabic

internal class SortRootWordByAyatNumber : (AyatInfoWithArabic) -> Any? {
    companion object {
        @JvmField
        val INSTANCE = SortRootWordByAyatNumber()
    }

    override fun invoke(arabic: AyatInfoWithArabic): Any? {
        return arabic.quran.ayatNumber
    }
}
