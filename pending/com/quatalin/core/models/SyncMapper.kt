package com.quatalin.core.models

import com.quatalin.core.models.notesModels.CategoryNotes
import com.quatalin.core.models.notesModels.Notes
import com.quatalin.core.models.notesModels.NotesReference

/**
 * tableId is always 0 for mapped notes.
 */
fun Notes.toQuranNote(
    category: SyncModel.QuranNote.Category,
    references: List<SyncModel.QuranNote.Reference>
) = SyncModel.QuranNote(
    userId = ayatId,
    value = this.notes,
    category = category,
    id = this.id,
    surahId = surahId,
    ayahId = ayatNumber,
    tableId = 0,
    references = references
)

fun CategoryNotes.toQuranNoteCategory() = SyncModel.QuranNote.Category(
    name = this.name,
    id = this.id
)

fun NotesReference.toQuranNoteReference() = SyncModel.QuranNote.Reference(
    userId = ayatId,
    surahId = surahId,
    ayahId = ayatNumber
)


/**
 * Flattens every category's notes into one list; each note keeps only references whose notesId
 * equals its id.
 */
fun List<CategoryNotes>.toQuranNotes(): List<SyncModel.QuranNote> = map { categoryNotes ->
    val category = categoryNotes.toQuranNoteCategory()
    // The reference list is rescanned for each note, so cost grows as notes times references.
    categoryNotes.notesList.map { notes ->
        val notesReferenceRemote = categoryNotes.notesReferenceList
            .filter { notesReference -> notesReference.notesId == notes.id }
            .map { it.toQuranNoteReference() }

        notes.toQuranNote(category, notesReferenceRemote)
    }
}.flatten()
