/*
 * Exposes notes of several categories, each paired with its resolved verse, along with a loading
 * flag. loadNotes attaches the liveData built by getNotes to _notesList, and the first emission
 * clears the flag. Deletions are sent to the repository inside viewModelScope.
 */
package com.quatalin.ui.activity.notesQuran.addNotes.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.repository.NotesRepository
import app.repository.QuranReadingRepository
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.notesModels.CategoryNotes
import com.quatalin.core.models.notesModels.NoteQuranItem
import com.quatalin.core.models.notesModels.NotesCategory
import kotlinx.coroutines.launch

class DisplayNotesViewModel(val repository: NotesRepository, val quranSource: QuranReadingRepository) : ViewModel() {

    val categories = MediatorLiveData<List<NotesCategory>>()
    val categoriesLive: LiveData<List<NotesCategory>> = categories
    private val _notesList = MediatorLiveData<List<NoteQuranItem>>()
    val notesListLive: LiveData<List<NoteQuranItem>> = _notesList
    /**
     * Starts true and is only ever set to false here.
     */
    private val _loading = MutableLiveData<Boolean>(true)
    val loadingLive: LiveData<Boolean> = _loading

    fun deleteCategory(notesCategory: NotesCategory) {
        viewModelScope.launch {
            repository.deleteCategory(notesCategory.id)
        }
    }

    // Shows the notes of these categories with their verses; loading ends once they are in.
    fun loadNotes(categoryNotes: List<CategoryNotes>) {
        // Each call builds a new getNotes LiveData and adds it as a further source to _notesList.
        _notesList.addSource(getNotes(categoryNotes)) {
            _notesList.value = it
            _loading.value = false
        }
    }

    fun deleteNote(id: Int) {
        viewModelScope.launch {
            repository.deleteNote(id)
        }
    }

    // Resolves the verse of every note and of its references, then emits all items as one list
    fun getNotes(categoryNotes: List<CategoryNotes>) : LiveData<List<NoteQuranItem>> = liveData {
        // Two categories with 3 and 2 notes give nested lists that flatten into 5 items in
        // category order. References match a note when notesId equals the note's id as a Long.
        // References whose verse lookup gives null are dropped, but a null verse for the note
        // itself is kept.
        val data = categoryNotes.map { categoryNotes ->
            categoryNotes.notesList.map { notes ->
                NoteQuranItem(categoryNotes.name, notes, quranSource.getQuranModel(notes.surahId, notes.ayatNumber) as QuranModel?,
                    categoryNotes.notesReferenceList.filter { it.notesId == notes.id.toLong() }.mapNotNull { reference ->
                        quranSource.getQuranModel(reference.surahId, reference.ayatNumber) as QuranModel?
                    }
                )
            }
        }
        emit(data.flatten())
    }
}
