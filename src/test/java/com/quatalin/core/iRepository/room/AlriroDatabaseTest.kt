package com.quatalin.core.iRepository.room

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.repository.AssetRepository
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.RoomEntityAlriroLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

/** A hadith book's database: copied from the app's assets by the app's copier, opened as the Koin graph names it. */
@RunWith(RobolectricTestRunner::class)
class AlriroDatabaseTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /**
     * Every book's database is copied and opened under its own name (its chapters carry its number); a book's chapters
     * and hadith with their translation (Urdu stored shifted, read back plain); a downloaded translation replaces the old.
     */
    @Test
    fun bookDatabaseAnswersTheReadersQueries() = runBlocking(Dispatchers.IO) {
        ApplicationProvider.getApplicationContext<Application>()
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        for (book in AlriroEnum.entries - AlriroEnum.ALL) {
            val kitabs = GlobalContext.get().get<AlriroDatabase>(named(book.dbName)).getAlriroDao().getKitabs(Language.URDU.alriroLanguageId)
            assertEquals(book.name, listOf(book.number), kitabs.map { it.bookNumber }.distinct())
        }
        val dao = GlobalContext.get().get<AlriroDatabase>(named(AlriroEnum.BUKHARI.dbName)).getAlriroDao()

        assertEquals(listOf(1, 2), dao.getKitabs(Language.URDU.alriroLanguageId).map { it.kitabId })
        val chapter = dao.getAlriroRange(1, Language.ENGLISH.alriroLanguageId)
        assertEquals(listOf(1, 2), chapter.map { it.alriro.alriroNo })
        assertEquals("Sample text of hadith 1 in English (sample data).", chapter[0].translations.alriro)
        assertEquals(true, dao.getAlriroByIds(Language.URDU.alriroLanguageId, listOf(1))[0].translations.alriro.startsWith("نمونہ حدیث"))

        dao.deleteAlriroByLanguage(Language.ENGLISH.alriroLanguageId)
        dao.insertAlriro(arrayListOf(RoomEntityAlriroLanguage(0, "Downloaded text", "b", "k", "r", "t", null, 2, 1, 1)))
        assertEquals(listOf("Downloaded text"), dao.getAlriroRange(1, Language.ENGLISH.alriroLanguageId).map { it.translations.alriro })
    }
}
