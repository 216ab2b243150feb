/*
 * Robolectric test of the Quran notes repository that Koin provides, on the user database. It
 * creates a category, files a note under it with one referenced ayat, edits the note, and reads it
 * back by id, by category count and in the grouped list. Deleting the category then empties
 * getAllNotes.
 */
package com.quatalin.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data2.NotesRepository
import com.quatalin.core.models.notesModels.Notes
import com.quatalin.core.models.notesModels.NotesCategory
import com.quatalin.core.models.notesModels.NotesReference
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The Quran notes repository the Koin graph creates, on the user database. */
@RunWith(RobolectricTestRunner::class)
class NotesRepositoryImplTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** A note is filed under a category with its referenced ayats, edited, and is listed under its category until that is deleted. */
    @Test
    fun notesLiveInTheirCategory() = runBlocking {
        // Getting the application context first makes sure the Robolectric Application exists
        // before Koin is queried.
        ApplicationProvider.getApplicationContext<Application>()
        val repository = GlobalContext.get().get<NotesRepository>()

        // insertCategory returns the new row id as a Long; it is turned into an Int because notes
        // store categoryId that way.
        val category = repository.insertCategory(NotesCategory(name = "Patience")).toInt()
        assertEquals(category, repository.getCategoryIdByName("Patience"))
        val note = repository.insertNotes(Notes(notes = "first", surahId = 2, ayatNumber = 153, ayatId = 160, categoryId = category))
        // The reference is tied to the note by the Long id that insertNotes returned.
        repository.insertReferences(arrayListOf(NotesReference(surahId = 2, ayatNumber = 155, ayatId = 162, notesId = note)))
        // Sets the text to "edited" and keeps the same category, using the note's id as an Int.
        repository.updateNotesById("edited", category, note.toInt())

        val stored = repository.getNote(note.toInt())!!
        assertEquals("edited", stored.notes)
        assertEquals(listOf(162), stored.noteReferences.map { it.ayatId })
        assertEquals(1, repository.countNotesInCategory("Patience"))
        // single() checks that getAllNotes gives exactly one group, which holds the one edited
        // note.
        assertEquals(listOf("edited"), repository.getAllNotes().single().notesList.map { it.notes })

        repository.deleteCategory(NotesCategory(category, "Patience"))
        // After the category is deleted, getAllNotes returns no groups at all, not a group with an
        // empty list.
        assertEquals(emptyList<Any>(), repository.getAllNotes())
    }
}
