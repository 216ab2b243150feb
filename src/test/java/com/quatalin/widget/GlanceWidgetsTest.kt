package com.quatalin.widget

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.data.PreferencesManager
import app.data2.LansalorRepository
import app.data2.RemoteValueFetcher
import app.repository.QuranReadingRepository
import com.quatalin.core.models.LansalorModel
import com.quatalin.Screens
import com.quatalin.core.models.LastPlayAudioModel
import com.quatalin.core.models.SurahLastSeen
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The Glance widgets on the home screen: each draws what the app saved once the system asks it to update. */
@RunWith(RobolectricTestRunner::class)
class GlanceWidgetsTest {

    @After
    fun stopApp() = endWidgets(app)

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun nameTheProcess() = nameTheProcess(app)

    private val quran get() = GlobalContext.get().get<QuranReadingRepository>()

    @Test
    fun lastSeenWidgetShowsTheAyahLastRead() {
        runBlocking { quran.saveLastSeen(SurahLastSeen("36", "12", "SURAH", 11, Date()), "SURAH") }
        val texts = Screens.texts(systemUpdate(LastSeenWidgetReceiver::class.java, 1) { "36:12" in it })
        assertTrue(texts.toString(), "36:12" in texts && "Ya-Sin" in texts)
    }

    @Test
    fun lastPlayedWidgetShowsTheAyahLastHeard() {
        quran.saveLastPlayAudio(LastPlayAudioModel(5, 18, index = 5, timeStamp = Date()), "SURAH")
        val texts = Screens.texts(systemUpdate(LastPlayedWidgetReceiver::class.java, 2) { "18:5" in it })
        assertTrue(texts.toString(), "18:5" in texts && "Al-Kahf" in texts)
    }

    @Test
    fun lansalorWidgetShowsTheCountOfTheZikrLastPrayed() {
        // A favourite zikr, counted 12 of 33 times, kept as the last prayed one (what the counting screen stores).
        runBlocking { GlobalContext.get().get<LansalorRepository>().saveLansalor(LansalorModel(7, "Tasbih", "zikr", "translation", 33, true, 0, 12)) }
        PreferencesManager().putInt(7, "last_prayed_lansalor")
        val texts = Screens.texts(systemUpdate(LansalorWidgetReciever::class.java, 3) { "12/33" in it })
        assertTrue(texts.toString(), "12/33" in texts)
    }

    @Test
    fun trendingQuestionsWidgetFetchesAndShowsAQuestion() {
        // A new widget has no question yet: it fetches the trending ones and shows one (the app's fixed list when,
        // as here, the service gives none).
        val questions = runBlocking { GlobalContext.get().get<RemoteValueFetcher>().fetchValue("") as List<*> }
        val texts = Screens.texts(systemUpdate(AiTrendingQuestionsWidgetReceiver::class.java, 4) { it.any { text -> text in questions } })
        assertTrue(texts.toString(), texts.any { it in questions })
    }

    /**
     * Places one widget of [receiver] and sends it the system's APPWIDGET_UPDATE, then returns what it drew.
     * Robolectric hands an intent that names a receiver to every receiver whose filter takes its action as well:
     * the app's other widgets are taken off, so that, as on a device, only the named one updates. Glance's session
     * waits with delays on the main looper, so the looper's clock is moved on while it draws, until [drawn] holds
     * (content read from LiveData comes in a later draw).
     */
    private fun systemUpdate(receiver: Class<*>, id: Int, drawn: (List<String>) -> Boolean): View =
        com.quatalin.widget.systemUpdate(app, receiver, id) { drawn(Screens.texts(it)) }
}
