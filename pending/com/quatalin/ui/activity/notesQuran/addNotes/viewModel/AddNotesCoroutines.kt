package com.quatalin.ui.activity.notesQuran.addNotes.viewModel

import app.data.OneTimeValue
import app.notes.actions.SaveNotesAction
import com.quatalin.core.models.notesModels.Notes
import com.quatalin.core.models.notesModels.NotesReference
import org.koin.core.context.GlobalContext

/**
 * One more verse a note refers to, besides the verse it is written on.
 */
data class VoiceSearchQuranSearchModel(val surahId: Int, val ayatNumber: Int, val ayatId: Int)

/** Loads the note into the view model: its text, category and references. */
suspend fun getNoteCoroutine(viewModel: AddNotesViewModel, noteId: Int) {
    val note = viewModel.repository.getNoteById(noteId) ?: return
    viewModel.selectedNoteId = noteId
    viewModel.categoryId = note.categoryId
    viewModel.noteText.value = note.notes
    viewModel.references.value = note.noteReferences
}

/** Saves a new note on the view model's verse and category, with its references. */
suspend fun saveNoteCoroutine(
    text: String,
    viewModel: AddNotesViewModel,
    references: ArrayList<VoiceSearchQuranSearchModel>
) {
    val noteId = viewModel.repository.addNote(
        Notes(
            notes = text,
            surahId = viewModel.surahNumber,
            ayatNumber = viewModel.ayatNumber,
            ayatId = viewModel.ayatId,
            categoryId = viewModel.selectedCategory?.id ?: viewModel.categoryId
        )
    )
    saveReferences(noteId, references)
    viewModel.saveResult.value = OneTimeValue(SaveNotesAction.INSTANCE)
}

/** Writes the edited text and category of a stored note and adds the references given. */
suspend fun updateNoteCoroutine(
    viewModel: AddNotesViewModel,
    noteId: Int,
    references: ArrayList<VoiceSearchQuranSearchModel>
) {
    viewModel.repository.updateNote(viewModel.noteText.value ?: "", noteId, viewModel.selectedCategory?.id ?: viewModel.categoryId)
    saveReferences(noteId.toLong(), references)
    viewModel.saveResult.value = OneTimeValue(SaveNotesAction.INSTANCE)
}

// The view model's repository has no reference member; the notes database (app.data2) has.
private suspend fun saveReferences(noteId: Long, references: List<VoiceSearchQuranSearchModel>) {
    if (references.isEmpty()) return
    GlobalContext.get().get<app.data2.NotesRepository>().insertReferences(
        ArrayList(references.map { NotesReference(surahId = it.surahId, ayatNumber = it.ayatNumber, ayatId = it.ayatId, notesId = noteId) })
    )
}
