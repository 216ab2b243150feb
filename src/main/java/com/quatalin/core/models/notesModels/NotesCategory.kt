/*
 * Parcelable id-and-name pair; the id defaults to 0 when omitted.
 */
package com.quatalin.core.models.notesModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotesCategory(
    val id: Int = 0,
    val name: String
): Parcelable
