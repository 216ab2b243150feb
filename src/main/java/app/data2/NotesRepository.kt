package app.data2

import com.quatalin.core.models.NotesItemModel
import com.quatalin.core.models.notesModels.CategoryNotes
import com.quatalin.core.models.notesModels.Note
import com.quatalin.core.models.notesModels.Notes
import com.quatalin.core.models.notesModels.NotesCategory
import androidx.lifecycle.LiveData

interface NotesRepository {

    fun getCategoryNotesLiveData(categoryId: Int): LiveData<List<CategoryNotes>>
    fun getCategoriesLiveData(): LiveData<List<NotesCategory>>

    fun getGroupedNotes(): LinkedHashMap<Int, ArrayList<NotesItemModel>>

    fun isEmpty(): Boolean

    fun closeDatabase()

    suspend fun insertCategory(category: NotesCategory)
    suspend fun getNote(id: Int): Note?

    suspend fun deleteNote(id: Int)
    suspend fun deleteCategory(id: Int)
    suspend fun insertNote(note: String): List<Note>
    suspend fun getAllNotes(): MutableList<Notes>?
    suspend fun updateNote(note: String, id: Int, categoryId: Int)
    suspend fun updateCategory(category: NotesCategory)
    /**
     * This overload takes a whole Notes item, while the other updateNote takes text, id and
     * category id separately.
     */
    suspend fun updateNote(item: Notes)
    suspend fun insertNotes(li: ArrayList<Notes>)
    suspend fun deleteNotesByCategory(categoryId: Int)
    /**
     * This removes a category by entity, while deleteCategory removes one by id.
     */
    suspend fun deleteCategoryEntity(category: NotesCategory)
    suspend fun clearAllNotes()
    suspend fun getNotesSnapshot(): List<Notes>
    /**
     * Counts by category name, whereas the category LiveData and deletion use the integer id.
     */
    suspend fun countNotesInCategory(categoryName: String): Int
}
