package app.repository

import androidx.lifecycle.LiveData
import com.quatalin.core.models.notesModels.CategoryNotes
import com.quatalin.core.models.notesModels.Note
import com.quatalin.core.models.notesModels.Notes
import com.quatalin.core.models.notesModels.NotesCategory

interface NotesRepository {
    /**
     * Returns a Long, while the delete and update methods take Int ids.
     */
    suspend fun addCategory(category: NotesCategory): Long
    suspend fun updateCategory(category: NotesCategory)
    suspend fun saveCategory(category: NotesCategory)
    suspend fun deleteCategory(categoryId: Int)
    fun categoriesLiveData(): LiveData<List<NotesCategory>>

    fun observeCategoryNotes(categoryId: Int): LiveData<List<CategoryNotes>>

    /**
     * Returns a Long, like addCategory.
     */
    suspend fun addNote(note: Notes): Long
    /**
     * Null when no note has that id.
     */
    suspend fun getNoteById(noteId: Int): Note?
    suspend fun updateNote(
        title: String,
        noteId: Int,
        categoryId: Int
    )
    suspend fun moveNote(noteId: Int, categoryId: Int)
    suspend fun deleteNote(noteId: Int)
    /**
     * Takes a batch of ids in one call instead of repeated deleteNote calls.
     */
    suspend fun deleteNoteList(ids: ArrayList<Int>)
    suspend fun archiveNote(id: Int)
    suspend fun restoreNote(id: Int)
    /** The category of that name, null when there is none. */
    suspend fun searchNotes(name: String): NotesCategory?
    /**
     * Not suspending, unlike the other mutating calls. Copies the notes kept by earlier versions
     * into the notes tables (run by the launcher; INotesServiceImpl's migrateNotes).
     */
    fun migrateNotes()
}
