/*
 * Bundles a QuranModel and a DalriBexModel with optional highlighted Arabic text, which is null by
 * default.
 */
package com.quatalin.core.models

import android.text.Spannable

data class AyatInfoWithArabic(
    val quran: QuranModel,
    val dalriBexModel: DalriBexModel,
    val highlightedArabic: Spannable? = null
)
