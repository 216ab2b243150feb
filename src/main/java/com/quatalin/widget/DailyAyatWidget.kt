/*
 * Drives a home-screen widget showing one Quran ayat: the Arabic text and the selected translation
 * drawn as bitmaps, plus the surah and ayat numbers and the surah name. The ayat is cached in the
 * quranModel field. When the field is empty, updateAppWidget launches a main-dispatcher coroutine
 * that loads the last Quran ayat from the repository and then calls updateAppWidget again to draw
 * it. Each pass wires the refresh tap, and wires the share and open taps only once a model exists.
 * The refresh button broadcasts a custom action that onReceive turns into an update of every
 * instance.
 */
package com.quatalin.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import app.data.UiUtils
import app.data.AppHelpersKt.getTranslationText
import app.repository.QuranReadingRepository2

import com.quatalin.R
import com.quatalin.core.models.QuranModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DailyAyatWidget : AppWidgetProvider(), KoinComponent {

    companion object {
        private const val SHARE_REQUEST_CODE = 1001
        private const val OPEN_IN_QURAN_SCREEN_CODE = 1002
    }

    private val ayatRepositoryLazy = inject<QuranReadingRepository2>()
    /**
     * The cached ayat is shared by updateAppWidget and createPendingIntent. It is set only by the
     * load in updateAppWidget, so while this instance lives, later passes reuse it instead of
     * fetching again.
     */
    private var quranModel: QuranModel? = null
    /**
     * This action differs from the alriro widget's action, so each provider matches only its own
     * refresh broadcasts.
     */
    private val updateAction = "com.quatalin.action.ayat.UPDATE_CLICK"

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {}

    override fun onDisabled(context: Context) {}

    /**
     * Refreshes all instances of this widget when the refresh action is received.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (updateAction == intent?.action && context != null) {
            // Update data in the widget when the user clicks on widget.
            val widgetManager = AppWidgetManager.getInstance(context)
            val widgetComponentName = ComponentName(
                context.packageName, DailyAyatWidget::class.java.name
            )
            val widgetIds = widgetManager.getAppWidgetIds(widgetComponentName)
            onUpdate(context, widgetManager, widgetIds)
        }
    }

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val widgetLayout = RemoteViews(context.packageName, R.layout.daily_ayat_widget)
        try {
            // The local copy gives a stable value that smart-casts to non-null in the else branch.
            val quranModel = quranModel // Check if this model is null
            // On a pass with no model, no content is drawn; only the refresh handler is set, and
            // that layout is pushed at the end while the coroutine loads the model and then
            // redraws.
            if (quranModel == null) {
                // Load the model first.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // getLastQuran is called directly from this main-dispatcher coroutine.
                        this@DailyAyatWidget.quranModel = ayatRepositoryLazy.value.getLastQuran()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // On failure the model stays null and the recursive redraw below is
                        // skipped.
                        return@launch
                    }
                    // Recursively call this method to update the widget
                    updateAppWidget(context, appWidgetManager, appWidgetId)
                }
            } else {
                // Translation text of the selected translation
                val translation = getTranslationText<Any>(
                    quranModel, ayatRepositoryLazy.value.getTranslationAndTafseer().propertyName
                )
                // The Arabic text is drawn in the al_majeed Quranic font in black; the numeric
                // arguments are passed to UiUtils as they stand.
                val arabicTextBitmap = UiUtils.createTextBitmap(
                    context, quranModel.arabic,
                    R.font.al_majeed_quranic_font_1_regular,
                    context.getColor(R.color.black),
                    25, 10, 256
                )
                // A null translation is drawn as an empty string.
                val translationTextBitmap = UiUtils.createTextBitmap(
                    context,
                    translation ?: "",
                    R.font.york_font_ar, context.getColor(R.color.onSecondary),
                    25, 0, 256
                )
                widgetLayout.setImageViewBitmap(R.id.tvAyatQuranic, arabicTextBitmap)
                widgetLayout.setImageViewBitmap(R.id.iv_ayat_translation, translationTextBitmap)
                // For example, surah 2 and ayat 255 are shown as 2-255.
                widgetLayout.setTextViewText(
                    R.id.tv_surah_and_ayat_number_daily_ayat,
                    "${quranModel.suratId}" + "-" + "${quranModel.ayatNumber}"
                )
                widgetLayout.setTextViewText(
                    R.id.tv_surah_name_daily_ayat, quranModel.suratNameUrdu
                )
            }
        } catch (ex: Exception) {
            // A failure while rendering is only logged, and the click handlers below are still set
            // and the layout is pushed.
            ex.printStackTrace()
        }
        // This is null while no model is cached, and the share button then gets no handler.
        val pendingShareIntent = createPendingIntent(context, true)
        if (pendingShareIntent != null) {
            widgetLayout.setOnClickPendingIntent(R.id.widget_share_ayat, pendingShareIntent)
        }
        val pendingIntent = createPendingIntent(context, false)
        if (pendingIntent != null) {
            widgetLayout.setOnClickPendingIntent(
                R.id.widget_daily_ayat_background,
                pendingIntent
            )
        }
        val intent = Intent(context, DailyAyatWidget::class.java)
        intent.action = updateAction
        // The refresh broadcast uses request code 0, and FLAG_IMMUTABLE is added only on API 31
        // and above.
        val actionPendingIntent = PendingIntent.getBroadcast(
            context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE else 0
        )
        if (actionPendingIntent != null) {
            widgetLayout.setOnClickPendingIntent(
                R.id.ivRefreshDailyAyat, actionPendingIntent
            )

        }
        // Instruct the widget manager to update the widget.
        appWidgetManager.updateAppWidget(appWidgetId, widgetLayout)
    }

    private fun createPendingIntent(context: Context, isComingFromShareIcon: Boolean): PendingIntent?
    {
        val quranModel = quranModel
        if (quranModel != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.putExtra("isComingFromDailyAyatWidget", true)
            intent.putExtra("isComingFromShareIcon", isComingFromShareIcon)
            val url = "https://" + context.getString(R.string.website_url) +
                    "/quran?surah=" + quranModel.suratId + "&ayat=" + quranModel.ayatNumber
            intent.data = Uri.parse(url)
            return PendingIntent.getActivity(
                context, if (isComingFromShareIcon) SHARE_REQUEST_CODE
                else OPEN_IN_QURAN_SCREEN_CODE, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        // There is no model yet, so the caller leaves that button without a handler.
        return null
    }
}
