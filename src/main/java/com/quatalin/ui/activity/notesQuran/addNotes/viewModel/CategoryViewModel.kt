/*
 * Saves or renames a notes category from the entered name and reports the outcome through one
 * shared LiveData. Both paths run in viewModelScope and first pass the name to
 * repository.searchNotes. They write only when that returns null, and each posts a NoteCommand
 * wrapped in OneTimeValue to _saveResult.
 */
package com.quatalin.ui.activity.notesQuran.addNotes.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.OneTimeValue
import app.notes.actions.NoteCommand
import app.notes.actions.OpenNoteCommand
import app.notes.actions.PinNoteCommand
import app.notes.actions.UnpinNoteCommand
import app.repository.NotesRepository
import com.quatalin.core.models.notesModels.NotesCategory
import kotlinx.coroutines.launch

class CategoryViewModel(private val repository: NotesRepository) : ViewModel() {
    /**
     * categoryNameLive is this same object exposed read-only, so both always hold the same value.
     */
    val categoryName = MutableLiveData<String>()
    val categoryNameLive : LiveData<String> = categoryName

    private val _saveResult = MutableLiveData<OneTimeValue<NoteCommand>>()
    val saveResultLive: LiveData<OneTimeValue<NoteCommand>> = _saveResult
    // The sheet's clicks post their commands here too (AddCategoryBinding).
    val saveResult: MutableLiveData<OneTimeValue<NoteCommand>> get() = _saveResult


    fun saveCategory() {
        viewModelScope.launch {
            // A null name becomes an empty string, which is searched for and, if nothing is found,
            // stored as the name.
            val categories = categoryNameLive.value ?: ""
            // A category with the same name already exists
            if (repository.searchNotes(categories) != null) {
                _saveResult.value = OneTimeValue(PinNoteCommand.INSTANCE)
            } else {
                val category = NotesCategory(name = categoryNameLive.value ?: "")
                repository.addCategory(category)
                _saveResult.value = OneTimeValue(UnpinNoteCommand.INSTANCE)
            }
        }
    }

    /**
     * Same check as saveCategory, but it keeps the given id for repository.updateCategory. A found
     * match posts PinNoteCommand, and a successful update posts OpenNoteCommand.
     */
    fun updateCategory(id: Int) {
        viewModelScope.launch {
            val categories = categoryNameLive.value ?: ""
            // A category with the same name already exists
            if (repository.searchNotes(categories) != null) {
                _saveResult.value = OneTimeValue(PinNoteCommand.INSTANCE)
            } else {
                val category = NotesCategory(id, categoryNameLive.value ?: "")
                repository.updateCategory(category)
                _saveResult.value = OneTimeValue(OpenNoteCommand.INSTANCE)
            }
        }
    }
}
