/*
 * Holds the add/edit-note screen's state and starts the coroutines that load, create and update a
 * note. getNote, saveNote and updateNote each launch in viewModelScope, so the work is cancelled
 * when the ViewModel is cleared. Each passes the ViewModel itself to getNoteCoroutine,
 * saveNoteCoroutine or updateNoteCoroutine. saveNote decides between creating and updating by
 * selectedNoteId.
 */
package com.quatalin.ui.activity.notesQuran.addNotes.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notes.actions.NoteAction
import app.data.OneTimeValue
import app.repository.NotesRepository
import com.quatalin.core.models.notesModels.NotesCategory
import com.quatalin.core.models.notesModels.NotesReference
import kotlinx.coroutines.launch

class AddNotesViewModel(
    val repository: NotesRepository
) : ViewModel() {

    /**
     * Zero means no existing note is open, so saveNote creates a new note instead of updating one.
     */
    var selectedNoteId: Int = 0
    var categoryId: Int = 0

    // The verse the note is written on, set by AddNotesActivity from its intent.
    var surahNumber: Int = 0
    var ayatNumber: Int = 0
    var ayatId: Int = 0
    var surahName: String = ""

    var referenceId: Int = 0
    var pageNumber: Int = 0

    private val _noteText = MutableLiveData<String>()
    /**
     * The public name is the same MutableLiveData object as _noteText, so writes through either
     * name reach the same observers.
     */
    val noteText: MutableLiveData<String> = _noteText

    private val _saveResult = MutableLiveData<Result<NoteAction>>()
    val saveResult: MutableLiveData<Result<NoteAction>> = _saveResult
    // The form's clicks and text changes, handled by CreateNoteFragment (app.alarm.UiEventHandler).
    val events = MutableLiveData<OneTimeValue<NoteAction>>()

    private val _categories = MediatorLiveData<List<NotesCategory>>()
    val categories: MediatorLiveData<List<NotesCategory>> = _categories
    /**
     * The same MediatorLiveData as categories, exposed as LiveData so callers using this name
     * cannot set values.
     */
    val categoriesLive: LiveData<List<NotesCategory>> = _categories
    // The category picked in CreateNoteFragment's dropdown.
    var selectedCategory: NotesCategory? = null

    private val _references = MutableLiveData<List<NotesReference>>()
    val references: MutableLiveData<List<NotesReference>> = _references
    var draft = ""

    fun getNote(noteId: Int) {
        viewModelScope.launch {
            getNoteCoroutine(this@AddNotesViewModel,noteId)
        }
    }

    fun saveNote(text: String,languageArraylist:ArrayList<NotesReference>) {
        // A note opened from the notes list (getNote set its id) is updated in place.
        if (selectedNoteId != 0) { noteText.value = text; return updateNote(selectedNoteId, languageArraylist) }
        // On the create path the text goes straight to saveNoteCoroutine and noteText is left
        // unchanged. Only the update path stores it first, because updateNote takes no text.
        viewModelScope.launch {
            saveNoteCoroutine(text,this@AddNotesViewModel,languageArraylist)
        }
    }

    /**
     * saveNote passes selectedNoteId as completeNote.
     */
    fun updateNote(completeNote: Int,languageArraylist:ArrayList<NotesReference>) {
        viewModelScope.launch {
            updateNoteCoroutine(this@AddNotesViewModel,completeNote,languageArraylist)
        }
    }

}
