/*
 * Singleton key selector that returns an entry's surat id, for use as a sort key on root-word
 * results.
 */
package com.quatalin.quran.search

import com.quatalin.core.models.AyatInfoWithArabic

internal class SortRootWordBySuratId : (AyatInfoWithArabic) -> Any? {
    companion object {
        @JvmField
        val INSTANCE = SortRootWordBySuratId()
    }

    override fun invoke(arabic: AyatInfoWithArabic): Any? {
        return arabic.quran.suratId
    }
}
