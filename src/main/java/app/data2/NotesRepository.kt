/*
 * Declares the notes data contract: categories, notes and note references, observed as LiveData or
 * changed through suspend calls. It also declares a grouped map, an emptiness check, a network
 * save and database closing.
 */
package app.data2

import com.quatalin.core.models.NotesItemModel
import com.quatalin.core.models.notesModels.CategoryNotes
import com.quatalin.core.models.notesModels.Note
import com.quatalin.core.models.notesModels.Notes
import com.quatalin.core.models.notesModels.NotesCategory
import com.quatalin.core.models.notesModels.NotesReference
import androidx.lifecycle.LiveData

interface NotesRepository {

    fun getCategoryNotesLiveData(categoryId: Int): LiveData<List<CategoryNotes>>
    fun getCategoriesLiveData(): LiveData<List<NotesCategory>>

    /** Null when the legacy notes hold no ayat map. */
    fun getGroupedNotes(): LinkedHashMap<Int, ArrayList<NotesItemModel>>?

    fun isEmpty(): Boolean

    fun closeDatabase()

    /**
     * Inserts return Long, while lookups and deletes take Int ids.
     */
    suspend fun insertCategory(category: NotesCategory): Long
    suspend fun getNote(id: Int): Note?

    suspend fun deleteNotesById(noteId: Int)
    suspend fun deleteCategory(category: NotesCategory)
    suspend fun insertNotes(note: Notes): Long
    suspend fun getAllNotes(): List<CategoryNotes>
    /**
     * Both trailing parameters are Int, so swapping categoryId and noteId still compiles; callers
     * must keep this order.
     */
    suspend fun updateNotesById(text: String, categoryId: Int, noteId: Int)
    suspend fun updateCategory(category: NotesCategory)
    suspend fun insertReferences(notesList: ArrayList<NotesReference>)
    suspend fun deleteNotesByCategory(categoryId: Int)
    suspend fun deleteNotes()
    suspend fun deleteReferenceById(id: Int)
    /**
     * A name lookup returns a plain Int here but a nullable category below, so only
     * getCategoryByName signals a miss by its type.
     */
    suspend fun getCategoryIdByName(name: String): Int
    suspend fun getCategoryByName(name: String): NotesCategory?
    suspend fun saveNoteToNetWork(noteId: Int)
    suspend fun updateNotes()
    /**
     * Counts by category name, whereas the category LiveData uses the integer id.
     */
    suspend fun countNotesInCategory(categoryName: String): Int
}
