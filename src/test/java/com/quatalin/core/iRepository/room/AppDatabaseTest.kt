package com.quatalin.core.iRepository.room

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.repository.AssetRepository
import com.quatalin.core.models.CalculationMethodModel
import com.quatalin.core.models.CityModel
import com.quatalin.core.models.Masjid
import com.quatalin.core.models.ParaSurahListModel
import com.quatalin.core.models.Trigram
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The content database quranDb.db, copied from the app's assets by the app's own copier and opened as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun copyBundledDatabase() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        forgetEarlierInstance()
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        db = AppDatabase.getDatabase(app)
    }

    /**
     * AppDatabase keeps one instance per process, made at the app's start; the tests start the app once per test in one
     * process, so the one kept (also by that test's Koin graph) would read an earlier test's files.
     */
    private fun forgetEarlierInstance() = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The reader's and the index's queries: ayat text, surah names, an ayat's place in its para. */
    @Test
    fun quranTextQueries() = runBlocking(Dispatchers.IO) {
        assertEquals(listOf("بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ"), db.getQuranDao().getAyatTexts(1))
        assertEquals(listOf("الفاتحة", "البقرة"), db.getQuranDao().getSurahNames(1))
        assertEquals(7, db.getQuranDao().getParaSurahList(1).indexOf(ParaSurahListModel(2, 1)))
    }

    /** The prayer settings' lookups: the city and calculation method nearest to a location, a masjid by id, cities by name. */
    @Test
    fun prayerPlaceQueries() = runBlocking(Dispatchers.IO) {
        assertEquals("Karachi", (db.getLanguageDao().findNearestCity(24.9, 67.0) as CityModel).city)
        assertEquals("KARACHI", (db.getDuaDao().findNearestCalculationMethod(24.9, 67.0) as CalculationMethodModel).method)
        assertEquals("Sample Masjid", (db.getFahamDao()!!.findMasjidById(1) as Masjid).masjidName)
        assertEquals(listOf("Karachi"), db.getLanguageDao().observeCitiesByName("Kara").first().map { it.city })
    }

    /** Word study and search: the word of a root, an ayat's words, the next-word trigrams, the Urdu synonyms' names, the first page of
     * Fahm-ul-Quran words. */
    @Test
    fun wordStudyQueries() = runBlocking(Dispatchers.IO) {
        assertEquals("بِسْمِ", db.getDalriBexDao().getDalriBex("س م و").dalriBex)
        assertTrue(db.getDalriBexDao().getArabicWords(1).isNotEmpty())
        assertEquals("الله", (db.getPrayerDao()!!.findTrigramsByFirst("بسم") as List<Trigram>).first().data2)
        assertTrue((db.getPrayerNotificationDao()!!.getAllNames() as List<*>).isNotEmpty())
        assertEquals(5, (db.getTrigramDao()!!.getAyatsBySurah(0) as List<*>).size)
    }
}
