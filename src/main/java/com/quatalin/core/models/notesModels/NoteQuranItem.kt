/*
 * Pairs one Notes and category string with a nullable QuranModel and a list.
 */
package com.quatalin.core.models.notesModels

import com.quatalin.core.models.QuranModel

data class NoteQuranItem(
    val category: String,
    val note: Notes,
    val quran: QuranModel?,
    val quranList:List<QuranModel>
)
