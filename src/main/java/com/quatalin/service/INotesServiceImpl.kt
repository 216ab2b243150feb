/*
 * Connects notes storage to two service interfaces. Most calls pass straight to the notes
 * repository, and one goes to the Quran repository. migrateNotes is the one flow with logic: when
 * the notes tables are empty it reads the grouped legacy notes. Then, in a coroutine on the given
 * scope, it rebuilds categories, notes and their verse references and closes the database at the
 * end. Each migrated note is written before its references, so the references can carry the new
 * note id. The app.repository.NotesRepository members at the bottom reuse the INotesService
 * members instead of calling the repository themselves.
 */
package com.quatalin.service

import androidx.lifecycle.LiveData
import com.quatalin.core.models.NotesItemModel
import com.quatalin.core.models.notesModels.CategoryNotes
import com.quatalin.core.models.notesModels.Note
import com.quatalin.core.models.notesModels.Notes
import com.quatalin.core.models.notesModels.NotesCategory
import com.quatalin.core.models.notesModels.NotesReference
import app.data2.NotesRepository
import app.data2.QuranRepository
import domain.INotesService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope is used only by migrateNotes; every other member is a suspend or LiveData call that
 * runs in the caller's context.
 */
class INotesServiceImpl(
    private val notesDatabase: NotesRepository,
    private val referenceStore: QuranRepository,
    private val coroutineScope: CoroutineScope,
) : INotesService, app.repository.NotesRepository {

    // Copies the legacy notes into the notes tables, creating each category only once.
    override fun migrateNotes() {
        // Only this check and the read of grouped notes run on the calling thread. The writes run
        // later in the launched coroutine, so migrateNotes returns before the migration ends.
        if (notesDatabase.isEmpty()) {
            val notesList = notesDatabase.getGroupedNotes()

            // A null map skips the whole migration, including the closeDatabase call.
            notesList?.let { notes ->
                coroutineScope.launch {
                    notesDatabase.deleteNotes()
                    // Holds the category names seen so far; add returns true only the first time,
                    // so three notes in "Prayer" give one insertCategory and two
                    // getCategoryIdByName lookups.
                    val uniqueKeys = mutableSetOf<String>()
                    notes.values.forEach { noteList ->
                        for (note in noteList) {
                            // Notes with a null category or a null category name are skipped and
                            // not migrated.
                            note.category?.category?.let { categoryName ->
                                if (uniqueKeys.add(categoryName)) {
                                    // The new row id comes back as a Long and is narrowed to Int
                                    // for the categoryId parameter of insertNoteAndReference.
                                    val categoryId = notesDatabase
                                        .insertCategory(NotesCategory(name = categoryName))
                                        .toInt()
                                    insertNoteAndReference(note, categoryId)
                                } else {
                                    val categoryId = notesDatabase.getCategoryIdByName(categoryName)
                                    insertNoteAndReference(note, categoryId)
                                }
                            }
                        }
                    }
                    // Runs once, as the coroutine's last step, after every note in every group has
                    // been handled.
                    notesDatabase.closeDatabase()
                }
            }
        }
    }

    /**
     * Inserts one note under categoryId, then its references tagged with the returned note id. A
     * null reference list inserts no references, and an empty one passes an empty list on.
     */
    private suspend fun insertNoteAndReference(notesItem: NotesItemModel, categoryId: Int) {
        val notesId = notesDatabase.insertNotes(
            Notes(
                notes = notesItem.notes,
                surahId = notesItem.suratId,
                ayatNumber = notesItem.ayatNumber,
                ayatId = notesItem.ayatId,
                categoryId = categoryId,
            )
        )
        notesItem.referenceModelArrayList
            ?.map { reference ->
                NotesReference(
                    surahId = reference.surat,
                    ayatNumber = reference.ayatNumber,
                    ayatId = reference.ayatId,
                    notesId = notesId
                )
            }
            ?.let { notesList ->
                insertNotes(notesList)
            }
    }

    override fun getAllCategoryNotesLiveData(categoryId: Int): LiveData<List<CategoryNotes>> {
        return notesDatabase.getCategoryNotesLiveData(categoryId)
    }

    override fun getAllCategoriesNotesLiveData(): LiveData<List<NotesCategory>> {
        return notesDatabase.getCategoriesLiveData()
    }

    override suspend fun insertNote(notes: Notes): Long = notesDatabase.insertNotes(notes)

    override suspend fun insertNotes(notesList: List<NotesReference>) {
        // Copies the list into a new ArrayList before handing it to insertReferences.
        notesDatabase.insertReferences(ArrayList(notesList))
    }

    override suspend fun addCategory(notesCategory: NotesCategory): Long =
        notesDatabase.insertCategory(notesCategory)

    /**
     * The repository takes the category before the id, so the last two arguments are passed in
     * swapped order.
     */
    override suspend fun updateNote(text: String, id: Int, category: Int) {
        notesDatabase.updateNotesById(text, category, id)
    }

    override suspend fun countNotesInCategory(category: String) =
        notesDatabase.countNotesInCategory(category)

    override suspend fun updateCategory(notesCategory: NotesCategory) {
        notesDatabase.updateCategory(notesCategory)
    }

    override suspend fun deleteCategory(notesCategory: NotesCategory) {
        notesDatabase.deleteCategory(notesCategory)
    }

    override suspend fun deleteNote(noteId: Int) {
        notesDatabase.deleteNotesById(noteId)
    }

    override suspend fun deleteNotesInCategory(categoryId: Int) {
        notesDatabase.deleteNotesByCategory(categoryId)
    }

    override suspend fun deleteAllNotes(id: Int) {
        notesDatabase.deleteNotes()
    }

    override suspend fun deleteNotesById(surah: Int, itemId: Int) {
        // Unlike the other deletes, this one goes to the Quran repository, keyed by surah and item
        // id.
        referenceStore.deleteNote(surah, itemId )
    }

    override suspend fun getNoteById(noteId: Int): Note? = notesDatabase.getNote(noteId)

    override suspend fun deleteNoteReference(referenceId: Int) {
        notesDatabase.deleteReferenceById(referenceId)
    }

    // The members of app.repository.NotesRepository, the type Koin binds this service under for the
    // notes screens, handed on to the ones above.
    override suspend fun saveCategory(category: NotesCategory) = updateCategory(category)

    // Room deletes a category by its id alone.
    override suspend fun deleteCategory(categoryId: Int) = deleteCategory(NotesCategory(categoryId, ""))

    override fun categoriesLiveData() = getAllCategoriesNotesLiveData()

    override fun observeCategoryNotes(categoryId: Int) = getAllCategoryNotesLiveData(categoryId)

    override suspend fun addNote(note: Notes): Long = insertNote(note)

    override suspend fun moveNote(noteId: Int, categoryId: Int) {
        // Reads the note to keep its existing text and rewrites it under the new category; an
        // unknown noteId changes nothing.
        getNoteById(noteId)?.let { updateNote(it.notes, noteId, categoryId) }
    }

    /**
     * Deletes one id at a time in list order; an empty list does nothing.
     */
    override suspend fun deleteNoteList(ids: ArrayList<Int>) = ids.forEach { deleteNote(it) }

    // No archive is kept: archiveNote stands in the slot of deleteNote, the member of the same
    // signature, so restoreNote has nothing to bring back and changes nothing.
    override suspend fun archiveNote(id: Int) = deleteNote(id)

    override suspend fun restoreNote(id: Int) = Unit

    /**
     * Matches on category name through getCategoryByName.
     */
    override suspend fun searchNotes(name: String) = notesDatabase.getCategoryByName(name)
}
