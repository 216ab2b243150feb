/*
 * Drives a home-screen widget that shows one alriro translation as a rendered bitmap, along with
 * its number and buttons to share, open and refresh. On each update, for every widget id, a
 * coroutine on the IO dispatcher fetches the alriro from the injected repository. It then switches
 * to the main dispatcher to fill the RemoteViews and push them. Tapping refresh sends a broadcast
 * with a custom action back to this receiver; onReceive recognises it, collects every id of this
 * provider and reruns onUpdate.
 */
package com.quatalin.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import app.data.UiUtils
import app.repository.QuranReadingRepository2

import com.quatalin.R
import com.quatalin.common.LocaleUtils
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.alriro.AlriroActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DailyAlriroWidget : AppWidgetProvider(), KoinComponent {

    companion object {
        private const val SHARE_REQUEST_CODE = 1001
        private const val OPEN_IN_QURAN_SCREEN_CODE = 1002

        private fun createPendingIntent(
            context: Context,
            alriroWithTranslation: AlriroWithTranslation,
            isComingFromShareIcon: Boolean
        ): PendingIntent {
            // Distinct request codes keep the share and open intents apart, since both target
            // AlriroActivity with the same URL.
            return PendingIntent.getActivity(
                context,
                if (isComingFromShareIcon) SHARE_REQUEST_CODE else OPEN_IN_QURAN_SCREEN_CODE,
                Intent(context, AlriroActivity::class.java).apply {
                    putExtra("isComingFromDailyAlriroWidget", true)
                    putExtra("isComingFromShareIcon", isComingFromShareIcon)
                    val url = "https://" + context.getString(R.string.website_url) +
                            "/alriro?book=" +
                            alriroWithTranslation.alriro.bookNo + "&alriro=" +
                            alriroWithTranslation.alriro.alriroNo
                    data = Uri.parse(url)
                },
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_IMMUTABLE else 0
            )
        }
    }

    /**
     * Koin resolves the repository on the first read of value, which happens inside the IO
     * coroutine.
     */
    private val alriroRepositoryLazy = inject<QuranReadingRepository2>()
    /**
     * This is the custom broadcast action the refresh button fires; onReceive matches on it to
     * trigger a refresh.
     */
    private val updateAction = "com.quatalin.action.UPDATE_CLICK"

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.daily_alriro_widget)
            // Both URDU and DEFAULT count as Urdu; every other saved language asks the repository
            // for the non-Urdu translation.
            val isUrdu = LocaleUtils.getSavedLanguage(context) == Language.URDU ||
                    LocaleUtils.getSavedLanguage(context) == Language.DEFAULT
            // Each widget id gets a new CoroutineScope and its own fetch, so N widgets mean N
            // repository calls, and onUpdate returns before any of them completes.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val alriroWithTranslation = alriroRepositoryLazy.value.getAlriroTranslation(isUrdu)
                    // RemoteViews are filled and pushed on the main dispatcher only after the
                    // fetch returns.
                    withContext(Dispatchers.Main) {
                        // When no alriro is returned, nothing is pushed and the widget keeps its
                        // previous content.
                        alriroWithTranslation?.let {
                            val translation = alriroWithTranslation.translations.alriro
                            // The translation is drawn as a bitmap in york_font_ar with the
                            // onSecondary colour, and the numeric arguments are passed to UiUtils
                            // as they stand.
                            val translationBitmap = UiUtils.createTextBitmap(
                                context, translation, R.font.york_font_ar,
                                context.getColor(R.color.onSecondary), 0, 0, 288
                            )
                            views.setImageViewBitmap(R.id.iv_ayat_translation, translationBitmap)
                            views.setTextViewText(
                                R.id.tv_alriro_number, alriroWithTranslation.alriro.alriroNo.toString()
                            )
                            views.setOnClickPendingIntent(
                                R.id.widget_share_alriro,
                                createPendingIntent(context, alriroWithTranslation, true)
                            )
                            views.setOnClickPendingIntent(
                                R.id.widget_daily_alriro_background,
                                createPendingIntent(context, alriroWithTranslation, false)
                            )
                            // An explicit intent aimed at this provider class, so only this
                            // receiver gets the refresh broadcast.
                            val intent = Intent(context, DailyAlriroWidget::class.java).also {
                                it.action = updateAction
                            }
                            // The broadcast uses request code 0, with the same S-and-above
                            // FLAG_IMMUTABLE rule as the activity intents.
                            views.setOnClickPendingIntent(
                                R.id.ivRefreshDailyAyat,
                                PendingIntent.getBroadcast(
                                    context, 0, intent,
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                        PendingIntent.FLAG_IMMUTABLE else 0
                                )
                            )
                            // Instruct the widget manager to update the widget
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }
                    }
                } catch (ex: Exception) {
                    // Any failure in the fetch or in the view setup is only logged, and the widget
                    // keeps whatever it last showed.
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Nothing happens when the first instance is placed.
     */
    override fun onEnabled(context: Context) {}

    /**
     * Nothing happens when the last instance is removed.
     */
    override fun onDisabled(context: Context) {}

    override fun onReceive(context: Context?, intent: Intent?) {
        // super runs first so that standard widget broadcasts such as system updates still reach
        // onUpdate.
        super.onReceive(context, intent)
        // Any other action, or a null context, is handled by super alone.
        if (updateAction == intent?.action && context != null) {
            // Update data in the widget when the user clicks on widget.
            val widgetManager = AppWidgetManager.getInstance(context)
            val widgetComponentName = ComponentName(
                context.packageName, DailyAlriroWidget::class.java.name
            )
            // Every placed instance is refreshed, not only the one that was tapped.
            val widgetIds = widgetManager.getAppWidgetIds(widgetComponentName)
            onUpdate(context, widgetManager, widgetIds)
        }
    }
}
