/*
 * Converts local note categories, notes and note references into SyncModel.QuranNote objects.
 * toQuranNotes builds each category's sync category once. For every note in that category, it then
 * collects the category's references whose notesId matches the note and passes both to
 * toQuranNote. The per-category lists are flattened into one list, so an empty input yields an
 * empty result.
 */
package com.quatalin.core.models

import com.quatalin.core.models.notesModels.CategoryNotes
import com.quatalin.core.models.notesModels.Notes
import com.quatalin.core.models.notesModels.NotesReference

/**
 * reference is always 0 for mapped notes.
 */
fun Notes.toQuranNote(
    category: SyncModel.QuranNote.Category,
    references: List<SyncModel.QuranNote.Reference>
) = SyncModel.QuranNote(
    ayatId = ayatId,
    notes = this.notes,
    category = category,
    notesId = this.id,
    suratId = surahId,
    ayatNumber = ayatNumber,
    reference = 0,
    references = references
)

fun CategoryNotes.toQuranNoteCategory() = SyncModel.QuranNote.Category(
    category = this.name,
    categoryId = this.id
)

fun NotesReference.toQuranNoteReference() = SyncModel.QuranNote.Reference(
    ayatId = ayatId,
    surat = surahId,
    ayatNumber = ayatNumber
)


fun List<CategoryNotes>.toQuranNotes(): List<SyncModel.QuranNote> = map { categoryNotes ->
    val category = categoryNotes.toQuranNoteCategory()
    // Matching uses notes.id.toLong(), so a note with no matching reference still maps, but with
    // an empty references list.
    categoryNotes.notesList.map { notes ->
        val notesReferenceRemote = categoryNotes.notesReferenceList
            .filter { notesReference -> notesReference.notesId == notes.id.toLong() }
            .map { it.toQuranNoteReference() }

        notes.toQuranNote(category, notesReferenceRemote)
    }
}.flatten()
