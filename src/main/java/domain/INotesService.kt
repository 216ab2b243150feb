/*
 * Declares the notes store's operations. Reads come back as LiveData lists for observers to watch.
 * Every write, count and single-note lookup is a suspend call, made from a coroutine. Categories
 * and notes are addressed by integer ids, except countNotesInCategory, which takes its category as
 * a string. migrateNotes and the LiveData getters do not suspend.
 */
package domain

import androidx.lifecycle.LiveData
import com.quatalin.core.models.notesModels.CategoryNotes
import com.quatalin.core.models.notesModels.Note
import com.quatalin.core.models.notesModels.Notes
import com.quatalin.core.models.notesModels.NotesCategory
import com.quatalin.core.models.notesModels.NotesReference

interface INotesService {
    fun migrateNotes()
    fun getAllCategoryNotesLiveData(categoryId: Int): LiveData<List<CategoryNotes>>
    fun getAllCategoriesNotesLiveData(): LiveData<List<NotesCategory>>
    suspend fun insertNote(notes: Notes): Long
    suspend fun insertNotes(notesList: List<NotesReference>)
    suspend fun addCategory(notesCategory: NotesCategory): Long
    suspend fun updateNote(text: String, id: Int, category: Int)
    suspend fun countNotesInCategory(category: String): Int
    suspend fun updateCategory(notesCategory: NotesCategory)
    suspend fun deleteCategory(notesCategory: NotesCategory)
    suspend fun deleteNote(noteId: Int)
    suspend fun deleteNotesInCategory(categoryId: Int)
    suspend fun deleteAllNotes(id: Int)
    suspend fun deleteNotesById(surah: Int, itemId: Int)
    /**
     * The nullable result allows for an id that matches no note.
     */
    suspend fun getNoteById(noteId: Int): Note?
    suspend fun deleteNoteReference(referenceId: Int)
}
