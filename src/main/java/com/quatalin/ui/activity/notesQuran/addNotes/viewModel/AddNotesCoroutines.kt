package com.quatalin.ui.activity.notesQuran.addNotes.viewModel

import app.data.AllahNameData
import app.notes.actions.SaveNotesAction
import com.quatalin.core.models.notesModels.Notes
import com.quatalin.core.models.notesModels.NotesCategory
import com.quatalin.core.models.notesModels.NotesReference
import org.koin.core.context.GlobalContext

/** Loads the note into the view model: its text, category and references. */
suspend fun getNoteCoroutine(viewModel: AddNotesViewModel, noteId: Int) {
    val note = viewModel.repository.getNoteById(noteId) ?: return
    viewModel.selectedNoteId = noteId
    viewModel.categoryId = note.categoryId
    viewModel.selectedCategory = NotesCategory(note.categoryId, "")
    viewModel.noteText.value = note.notes
    viewModel.references.value = note.noteReferences
}

/**
 * Saves a new note on the view model's verse and category, with its references; saveResult tells
 * CreateNoteFragment whether it was stored (a failure carries the exception it shows).
 */
suspend fun saveNoteCoroutine(
    text: String,
    viewModel: AddNotesViewModel,
    references: ArrayList<NotesReference>
) {
    viewModel.saveResult.value = runCatching {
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
        SaveNotesAction.INSTANCE
    }
}

/** Writes the edited text and category of a stored note and adds the references given. */
suspend fun updateNoteCoroutine(
    viewModel: AddNotesViewModel,
    noteId: Int,
    references: ArrayList<NotesReference>
) {
    viewModel.saveResult.value = runCatching {
        viewModel.repository.updateNote(viewModel.noteText.value ?: "", noteId, viewModel.selectedCategory?.id ?: viewModel.categoryId)
        saveReferences(noteId.toLong(), references)
        SaveNotesAction.INSTANCE
    }
}

// The view model's repository has no reference member; the notes database (app.data2) has.
// The rows come from the form with surah and ayat number only: the note's id and the ayat's id
// (counted through the Quran, so 2:255 is 262) are filled in here.
private suspend fun saveReferences(noteId: Long, references: List<NotesReference>) {
    if (references.isEmpty()) return
    references.forEach {
        it.notesId = noteId
        it.ayatId = AllahNameData.ayahCounts.take(it.surahId - 1).sum() + it.ayatNumber
    }
    GlobalContext.get().get<app.data2.NotesRepository>().insertReferences(ArrayList(references))
}
