/*
 * Reference record whose id defaults to 0; ayatId and notesId stay mutable.
 */
package com.quatalin.core.models.notesModels

data class NotesReference(
    val id: Int =0,
    val surahId: Int,
    val ayatNumber: Int,
    var ayatId: Int,
    var notesId: Long
)
