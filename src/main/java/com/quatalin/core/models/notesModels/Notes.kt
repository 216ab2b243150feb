/*
 * Parcelable note record whose id defaults to 0; NotesListConverter parses six-field text into it.
 */
package com.quatalin.core.models.notesModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Notes(
    val id: Int = 0,
    val notes: String,
    val surahId: Int,
    val ayatNumber: Int,
    val ayatId: Int,
    val categoryId: Int
): Parcelable
