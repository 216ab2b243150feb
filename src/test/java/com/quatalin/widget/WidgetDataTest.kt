package com.quatalin.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.quatalin.quran.QuranActivity
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.quatalin.BackendRule
import com.quatalin.Screens
import app.data2.RemoteValueFetcher
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the Glance widgets show from where their data comes: nothing saved yet, or what the backend serves. */
@RunWith(RobolectricTestRunner::class)
class WidgetDataTest {
    @get:Rule val backend = BackendRule()

    @Before
    fun nameTheProcess() = nameTheProcess(app)

    @After
    fun stopApp() = endWidgets(app)

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Before any audio the widget asks to start; its tap, as the system delivers it, opens Al-Fatihah 1:1. */
    @Test
    fun lastPlayedWidgetAsksAFreshUserToStart() {
        val widget = systemUpdate(app, LastPlayedWidgetReceiver::class.java, 5) { "(Tap to Start)" in Screens.texts(it) }
        val texts = Screens.texts(widget)
        assertTrue(texts.toString(), "(Tap to Start)" in texts)

        Screens.find(widget) { it.hasOnClickListeners() }!!.performClick()
        assertTrue(Screens.settleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("/quran?surah=1&ayat=1", opened.data!!.encodedPath + "?" + opened.data!!.encodedQuery)
        assertNotNull(app.packageManager.resolveActivity(opened, 0))
    }

    /**
     * The app's own link (as a widget or the daily ayat sends it) opens the reader at its ayat; playing there and
     * marking it last seen redraw both widgets with 2:5, and the last-played widget's tap opens the reader there,
     * asking to play again.
     */
    @Test
    fun readingAndPlayingRedrawTheWidgetsWhoseLinksOpenTheReader() {
        // Placed and not yet drawn: only the saves below draw them.
        placeWidget(app, LastPlayedWidgetReceiver::class.java, 7)
        placeWidget(app, LastSeenWidgetReceiver::class.java, 8)
        Screens.dashboard()
        val reader = openLink(Intent(Intent.ACTION_VIEW, Uri.parse("https://quatalin.example/quran?surah=2&ayat=5")))
        val viewModel = reader.quranViewModel
        assertTrue(Screens.settleUntil { !viewModel.verses.get().isNullOrEmpty() })
        val shown = viewModel.verses.get()!![viewModel.quranParams!!.index]
        assertEquals(2 to 5, shown.suratId to shown.ayatNumber)

        viewModel.showQuranMenu(shown, null)
        viewModel.setLastSeen()
        viewModel.savePlaySettings()
        val played = redrawn(7) { "2:5" in Screens.texts(it) }
        assertTrue(Screens.texts(played).toString(), "2:5" in Screens.texts(played))
        val seen = Screens.texts(redrawn(8) { "2:5" in Screens.texts(it) })
        assertTrue(seen.toString(), "2:5" in seen)

        Screens.find(played) { it.hasOnClickListeners() }!!.performClick()
        assertTrue(Screens.settleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val again = openLink(shadowOf(app).nextStartedActivity)
        assertEquals(listOf(2, 4), again.quranViewModel.quranParams!!.let { listOf(it.chapterNumber, it.index) })
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(app.getString(com.quatalin.R.string.on_load_alert_message) in Screens.texts(ask))
    }

    /** Delivers a VIEW intent to the activity the system resolves it to, and follows it to the reader. */
    private fun openLink(link: Intent): QuranActivity {
        val entry = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        return Screens.start(Intent(link).setClassName(entry.packageName, entry.name)) as QuranActivity
    }

    /** Widget [id]'s view once a redraw makes [drawn] hold for it. */
    private fun redrawn(id: Int, drawn: (View) -> Boolean): View {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        repeat(300) {
            widgets.getViewFor(id)?.let { if (drawn(it)) return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return widgets.getViewFor(id)
    }

    @Test
    fun trendingQuestionsWidgetShowsAQuestionTheBackendServes() {
        val served = listOf("Is fasting valid while travelling?", "When does Fajr end?")
        backend.server.publish("widget_gettrendingqna", """{"trending_questions": ["${served[0]}", "${served[1]}"]}""")
        val texts = Screens.texts(systemUpdate(app, AiTrendingQuestionsWidgetReceiver::class.java, 6) { Screens.texts(it).any { text -> text in served } })
        assertTrue(texts.toString(), texts.any { it in served })
    }

    @Test
    fun anEmptyServedListGivesTheAppsOwnQuestions() {
        backend.server.publish("widget_gettrendingqna", """{"trending_questions": []}""")
        val questions = runBlocking { GlobalContext.get().get<RemoteValueFetcher>().fetchValue("user") as List<*> }
        assertTrue(questions.isNotEmpty())
    }
}

/**
 * Glance draws in a WorkManager session. WorkManager runs work only in the app's own process, which it tells by the
 * process name that a device's ApplicationInfo holds and Robolectric's leaves empty.
 */
internal fun nameTheProcess(app: Application) {
    app.applicationInfo.processName = app.packageName
}

/** Glance's sessions are WorkManager work: they end with the test's app. */
internal fun endWidgets(app: Application) {
    WorkManager.getInstance(app).cancelAllWork().result.get()
    com.quatalin.forgetApp()
}

/**
 * Places widget [id] of [receiver], sends it the system's APPWIDGET_UPDATE (only to it, as a device does: Robolectric
 * would hand it to every receiver whose filter takes the action) and moves the looper's clock on while Glance draws,
 * until [drawn] holds for its view; returns the view.
 */
internal fun systemUpdate(app: Application, receiver: Class<*>, id: Int, drawn: (View) -> Boolean): View {
    val widgets = shadowOf(AppWidgetManager.getInstance(app))
    val provider = placeWidget(app, receiver, id)
    shadowOf(app).registeredReceivers
        .filter { it.broadcastReceiver.javaClass != receiver && it.intentFilter.matchAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE) }
        .forEach { app.unregisterReceiver(it.broadcastReceiver) }
    app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
    repeat(300) {
        widgets.getViewFor(id)?.let { if (drawn(it)) return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
    return widgets.getViewFor(id)
}

/** Places widget [id] of [receiver] on the home screen, as a device does when the user adds it; returns its provider. */
internal fun placeWidget(app: Application, receiver: Class<*>, id: Int): ComponentName {
    val provider = ComponentName(app, receiver)
    shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
    shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, provider)
    return provider
}
