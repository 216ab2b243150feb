/*
 * Immutable value bundling an id and name with Notes and NotesReference lists.
 */
package com.quatalin.core.models.notesModels

data class CategoryNotes(
    val id: Int,
    val name: String,
    val notesList: List<Notes>,
    val notesReferenceList: List<NotesReference>
)
