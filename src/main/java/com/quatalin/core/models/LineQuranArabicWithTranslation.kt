/*
 * Pairs one LineQuran ayah with its list of DalriBexModel items.
 */
package com.quatalin.core.models

data class LineQuranArabicWithTranslation(
    val quran: LineQuran,
    val arabicWords: List<DalriBexModel>
)
