package com.quatalin.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.repository.QuranReadingRepository2
import com.quatalin.R
import com.quatalin.Screens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The content widgets placed on the home screen after a first run: ayah of the day, hadith of the day, a dua. */
@RunWith(RobolectricTestRunner::class)
class ContentWidgetsTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun placedWidgetsShowTheirContentAndRedrawOnRefresh() {
        Screens.dashboard()
        // As on a device, Picasso's provider hands it the app's context (Robolectric creates no providers by itself).
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val ayat = widgets.createWidget(DailyAyatWidget::class.java, R.layout.daily_ayat_widget)
        val alriro = widgets.createWidget(DailyAlriroWidget::class.java, R.layout.daily_alriro_widget)
        val dua = widgets.createWidget(SupplicationWidget::class.java, R.layout.widget_supplication)
        Screens.settle(2_000)

        // The ayah the reader last saved, as "surah-ayah", and its surah's name.
        val last = runBlocking { GlobalContext.get().get<QuranReadingRepository2>().getLastQuran() }
        val ayatView = widgets.getViewFor(ayat)
        assertEquals("${last.suratId}-${last.ayatNumber}", ayatView.findViewById<TextView>(R.id.tv_surah_and_ayat_number_daily_ayat).text)
        assertTrue(ayatView.findViewById<ImageView>(R.id.tvAyatQuranic).drawable is BitmapDrawable)
        // A hadith's number and its translation drawn as an image.
        val alriroView = widgets.getViewFor(alriro)
        assertTrue(alriroView.findViewById<TextView>(R.id.tv_alriro_number).text.matches(Regex("\\d+")))
        assertTrue(alriroView.findViewById<ImageView>(R.id.iv_ayat_translation).drawable is BitmapDrawable)
        // A random dua's title drawn as an image.
        assertTrue(widgets.getViewFor(dua).findViewById<ImageView>(R.id.imageView).drawable is BitmapDrawable)

        // The hadith widget's refresh button asks every placed one to redraw.
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        app.sendBroadcast(Intent("com.quatalin.action.UPDATE_CLICK").setComponent(ComponentName(app, DailyAlriroWidget::class.java)))
        Screens.settle(1_000)
        assertTrue(widgets.getViewFor(alriro) !== alriroView)
    }
}
