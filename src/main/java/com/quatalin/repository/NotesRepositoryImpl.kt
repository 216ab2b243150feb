/*
 * Wraps the local category, note and reference DAOs behind NotesRepository and runs each suspend
 * call on the IO dispatcher. LiveData reads go straight to the category DAO. Deleting a note,
 * deleting notes by category, and updating or deleting a category each end with updateNotes, which
 * rereads every category's notes and hands the full set to the syncer. Grouped notes come from a
 * NotesModel fetched lazily from Koin, while closeDatabase and isEmpty work only on preference
 * keys.
 */
package com.quatalin.repository

import androidx.lifecycle.LiveData
import com.quatalin.core.models.NotesItemModel
import com.quatalin.core.models.NotesModel
import com.quatalin.core.models.notesModels.CategoryNotes
import com.quatalin.core.models.notesModels.Note
import com.quatalin.core.models.notesModels.Notes
import com.quatalin.core.models.notesModels.NotesCategory
import com.quatalin.core.models.notesModels.NotesReference
import com.quatalin.core.models.toQuranNotes
import app.data2.NotesRepository
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notes.NotesCategoryDao
import notes.NotesDao
import notes.NotesReferenceDao
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.data.PreferencesManager
import sources.QuranNoteSync as NotesSyncer

class NotesRepositoryImpl(
    private val localStorage: PreferencesManager,
    private val categoryDao: NotesCategoryDao,
    private val notesDao: NotesDao,
    private val referenceDao: NotesReferenceDao,
    private val syncer: NotesSyncer
) : NotesRepository, KoinComponent {

    /**
     * Shared by every withContext block here, so DAO calls never run on the caller's thread.
     */
    private val ioDispatcher = Dispatchers.IO
    override fun getCategoryNotesLiveData(categoryId: Int): LiveData<List<CategoryNotes>> {
        return categoryDao.observeCategoryNotes(categoryId)
    }


    /**
     * updateNotes runs inside this same IO block, so the remaining notes reach the syncer before
     * this call returns.
     */
    override suspend fun deleteNotesById(noteId: Int) = withContext(ioDispatcher) {
       notesDao.deleteNote(noteId)
        updateNotes()

    }

    override suspend fun updateCategory(category: NotesCategory) = withContext(ioDispatcher) {
        categoryDao.updateCategory(category)
        updateNotes()
    }

    override fun getCategoriesLiveData(): LiveData<List<NotesCategory>> {
        return categoryDao.observeAllCategories()
    }

    override suspend fun getNote(noteId: Int): Note? = withContext(ioDispatcher) {
        notesDao.getNoteById(noteId)
    }

    /**
     * No resync follows, unlike deleteNotesById.
     */
    override suspend fun deleteReferenceById(id: Int) = withContext(ioDispatcher) {
        referenceDao.deleteReferenceById(id)


    }

    /**
     * Writes text and category in one DAO call. No updateNotes follows, so this edit is not sent
     * to the syncer here.
     */
    override suspend fun updateNotesById(text: String, categoryId: Int, noteId: Int) =
        withContext(ioDispatcher) {
            notesDao.updateNote(text, categoryId, noteId)


        }

    override suspend fun deleteCategory(category: NotesCategory) = withContext(ioDispatcher) {
        categoryDao.deleteCategory(category)
        updateNotes()
    }

    /**
     * The returned value is whatever countCategoriesByName yields for the name.
     */
    override suspend fun getCategoryIdByName(name: String): Int = withContext(ioDispatcher) {
        categoryDao.countCategoriesByName(name)

    }

    override suspend fun getCategoryByName(name: String): NotesCategory? = withContext(ioDispatcher) {
        categoryDao.getCategoryByName(name)
    }

    override suspend fun insertReferences(notesList: ArrayList<NotesReference>) =
        withContext(ioDispatcher) {
            // Passed to the DAO as an array, so an empty list passes no references.
            referenceDao.insertReferences(notesList.toTypedArray())

        }

    override suspend fun getAllNotes() = withContext(ioDispatcher) {
        categoryDao.getAllCategoryNotes()
    }

    override suspend fun insertNotes(note: Notes) = withContext(ioDispatcher) {
        notesDao.insertNote(note)
    }

    /**
     * Only the lookup runs on IO, and the conversions run in the caller's context. getAllNotes is
     * read again so the syncer gets the other notes with this one. Only the first converted note
     * is saved, and an empty result sends nothing.
     */
    override suspend fun saveNoteToNetWork(noteId: Int) {
        val note = withContext(ioDispatcher) { categoryDao.getCategoryNotes(noteId) }
        val syncNote = note.toQuranNotes()
        val remainingNotes = getAllNotes().toQuranNotes()
        syncNote.firstOrNull()?.let { syncer.saveNote(it, remainingNotes) }
    }

    override suspend fun insertCategory(category: NotesCategory) = withContext(ioDispatcher) {
        categoryDao.insertCategory(category)
    }

    /**
     * Resyncs afterwards, while deleteNotes below does not.
     */
    override suspend fun deleteNotesByCategory(categoryId: Int) = withContext(ioDispatcher) {
        notesDao.deleteNotesByCategory(categoryId)
        updateNotes()
    }

    override suspend fun countNotesInCategory(categoryName: String): Int = withContext(ioDispatcher) {
        notesDao.countNotesInCategory(categoryName)
    }

    /**
     * The first read of notesModel.value resolves NotesModel from Koin. The map may be null.
     */
    override fun getGroupedNotes(): LinkedHashMap<Int, ArrayList<NotesItemModel>>? {
        return notesModel.value.ayatMap
    }


    override suspend fun deleteNotes() = withContext(ioDispatcher) {
        categoryDao.deleteAllCategories()
    }

    /**
     * Clears two preference keys only, and the DAO data stays untouched.
     */
    override fun closeDatabase() {
        localStorage.removeKey("QURAN_NOTES")
        localStorage.removeKey("NOTES_CATEGORIES")
    }


    /**
     * False when getPreferences returns null. Otherwise true only if the key is present.
     */
    override fun isEmpty(): Boolean {
        return localStorage.getPreferences()?.contains("QURAN_NOTES") ?: false
    }

    /**
     * Each call sends a full snapshot, so a single change re-sends every note.
     */
    override suspend fun updateNotes() {
        val notes = getAllNotes()
        val payloadNotes = notes.toQuranNotes()
        syncer.saveNotes(payloadNotes)
    }
    /**
     * SYNCHRONIZED makes concurrent first reads share one resolved instance.
     */
    private val notesModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NotesModel>()
    }
}
