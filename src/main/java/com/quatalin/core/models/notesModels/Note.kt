/*
 * Immutable value holding a category id, note text and NotesReference list.
 */
package com.quatalin.core.models.notesModels

data class Note(
    val categoryId: Int,
    val notes: String,
    val noteReferences: List<NotesReference>
)
