package com.quatalin.quran.wordbyword

import android.content.DialogInterface
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.data2.WordByWordRepository
import app.repository.AssetRepository
import com.quatalin.BackendRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.core.common.enums.WordByWord
import com.quatalin.quran.surahAndParah.SurahAndParahActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Word by word with a downloadable translator (ABDUL_GAFOOR) as the stored choice and its table not in the database, as after
 * the bundled database is copied afresh (an app update's re-copy drops a downloaded translation's table).
 */
@RunWith(RobolectricTestRunner::class)
class WordByWordFragmentTest {

    private val appHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
    @get:Rule val backend = BackendRule()

    /** A crash on a background thread is recorded here (the app's crash reporter would end the JVM). */
    @Before
    fun recordCrashes() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
    }

    @After
    fun stopApp() {
        Thread.setDefaultUncaughtExceptionHandler(appHandler)
        com.quatalin.forgetApp()
    }

    /**
     * Opening word by word from the index asks to download the translation again (instead of failing on its missing table);
     * Yes downloads its script, inserts it, and the surah's words show with its meanings.
     */
    @Test
    fun missingTranslationIsDownloadedAndShown() {
        backend.server.publishMedia("/content/text_translations/word_by_word_translation/word_by_word_abdul_gafoor.txt",
            ("CREATE TABLE word_by_word_abdul_gafoor (id INTEGER NOT NULL, surat_id INTEGER NOT NULL, para_id INTEGER NOT NULL, " +
                "ayat_number INTEGER NOT NULL, arabic TEXT, translation TEXT);\nINSERT INTO word_by_word_abdul_gafoor VALUES " +
                "(1, 1, 1, 1, 'بِسْمِ اللَّهِ', 'بِسْمِ&ساتھ نام کے@اللَّهِ&اللہ تعالیٰ');\n").toByteArray())
        val koin = GlobalContext.get()
        koin.get<AssetRepository>().copyBundledDb()
        koin.get<WordByWordRepository>().setWordByWordMode(WordByWord.ABDUL_GAFOOR)
        val index = Robolectric.buildActivity(SurahAndParahActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), SurahAndParahActivity::class.java)
                .putExtra("COMING_SOURCE", QuranChapterListSource.WORD_BY_WORD_QURAN)).setup().get()
        assertTrue(Screens.clickShown(index, "Al-Fatihah"))
        val screen = Robolectric.buildActivity(WordByWordActivity::class.java, Screens.next(index)).setup().get()
        Screens.settleUntil { crashes.isNotEmpty() || ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(emptyList<Throwable>(), crashes)
        val question = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(screen.getString(R.string.word_by_word_event_message), shadowOf(question).message.toString())

        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.settleUntil { "ساتھ نام کے" in Screens.texts(screen.window.decorView) || crashes.isNotEmpty() }
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(Screens.texts(screen.window.decorView).toString(), "ساتھ نام کے" in Screens.texts(screen.window.decorView))
    }
}
