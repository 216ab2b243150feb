/*
 * Draws the prayer home-screen widget: for each widget id, onUpdate reads the Hijri date, the
 * saved prayer list and the next-prayer data from the injected repositories, fills one RemoteViews
 * and hands it to AppWidgetManager. onReceive handles two actions. On the standard update action,
 * after the normal dispatch, it marks the list views as changed. On the custom sound-icon action,
 * it opens an activity chosen by a stored preference. NamazWidgetHelper builds the broadcast
 * PendingIntent that carries that custom action back here and sends update broadcasts naming all
 * placed widgets. WidgetScheduler starts when the first widget is added and stops when the last is
 * removed.
 */
package com.quatalin.widget

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import com.quatalin.Islam360
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.common.normalizeWords
import com.quatalin.onboarding.OnBoardingActivity
import com.quatalin.prayer.PrayerActivity
import com.quatalin.services.NamazWidgetService

import app.data2.CalendarConverter
import app.repository.AssetRepository
import app.repository.PrayerRepository

import com.batoulapps.adhan.Coordinates

import scheduling.WidgetScheduler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NamazWidget : AppWidgetProvider(), KoinComponent {

    /**
     * Resolved from Koin on first access, so a broadcast that never reaches onUpdate does not look
     * these up.
     */
    private val prayerService by inject<PrayerRepository>()
    private val islamicCalendar by inject<CalendarConverter>()
    private val appSetupService by inject<AssetRepository>()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        repeat(appWidgetIds.size) { i ->
            val appWidgetId = appWidgetIds[i]
            val views = RemoteViews(context.packageName, R.layout.widget_layout)

            // The bundled database copy is launched on a background coroutine and not awaited, so
            // the reads below in this same pass may still run before it finishes.
            if (appSetupService.isDbOversized()) {
                CoroutineScope(Dispatchers.IO).launch {
                    appSetupService.copyBundledDb()
                }
            }
            val moon = islamicCalendar.getIslamicDate(0, prayerService.isAutoLocation())
            val nextPrayerData = prayerService.getNextPrayer()
            val prayerList = prayerService.getSavedPrayers()
            val currentPrayerName = nextPrayerData?.currentPrayerName
            val nextPrayerName = nextPrayerData?.nextPrayerName
            // indexOfFirst yields -1 when no entry matches; only a null list falls back to 0. For
            // example, an unmatched name gives -1, getOrNull then returns null, and the raw -1
            // still reaches getPrayerOffset below.
            val currentPrayerIndex = prayerList?.indexOfFirst { it.displayName == currentPrayerName } ?: 0
            val nextPrayerIndex = prayerList?.indexOfFirst { it.displayName == nextPrayerName } ?: 0
            val nextPrayerTime = prayerList?.getOrNull(nextPrayerIndex)?.timeInString
            val notificationSound = prayerList?.getOrNull(currentPrayerIndex)?.notify
            // With no current prayer entry, the sound icon keeps whatever the layout already
            // shows.
            if (notificationSound != null) {
                views.setImageViewResource(
                    R.id.soundImage,
                    if (notificationSound.get()) R.drawable.m_ic_sound else R.drawable.m_ic_mute
                )
            }
            val months = context.resources.getStringArray(R.array.hijri_months)
            val monthsList = months.toList()
            // The returned value is used directly as a drawable resource id for the prayer image.
            val icon = prayerService.getPrayerOffset(currentPrayerIndex)
            views.setImageViewResource(R.id.namazImage, icon)
            views.setTextViewText(R.id.locationText, prayerService.getCityName())
            views.setTextViewText(R.id.namazName, nextPrayerName)
            // Null when there is no current prayer, and then prayerTimings keeps its layout text.
            // The regex strips a trailing space-digits-s group, so "1h 20m 15s" becomes "1h 20m".
            // getNextPrayer is called a second time here.
            val fixedText =
                currentPrayerName?.let { name ->
                    val normalizedString = name.normalizeWords()
                    val timeText = prayerService.getNextPrayer()?.remainingTime
                    // Drop the trailing seconds from the remaining time
                    val finalText = timeText?.replace(Regex("""\s\d+s$"""), "")

                    "$normalizedString End in $finalText"
                }
            if (fixedText != null) {
                views.setTextViewText(R.id.prayerTimings, fixedText)
            }
            // moon.month indexes hijri_months directly, so it must lie between 0 and the array
            // size minus one, or this line throws.
            views.setTextViewText(
                R.id.miladyDate,
                "${moon.date} ${monthsList[moon.month]} ${moon.year}"
            )
            // Keeps the first five characters, the clock time: "05:46 PM" shows "05:46", as on the mini widget.
            views.setTextViewText(R.id.namazTiming, nextPrayerTime?.take(5))

            // The list gets NamazWidgetService as its adapter only when prayer settings exist, and
            // the widget id travels in EXTRA_APPWIDGET_ID.
            if (prayerService.getPrayerSettings() != null) {
                val adapterIntent = Intent(context, NamazWidgetService::class.java).apply {
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                }
                views.setRemoteAdapter(R.id.widget_item_list, adapterIntent)
            }
            val intent = Intent(context, PrayerActivity::class.java).apply {
                putExtra("isComingFromNamazWidget", true)
            }
            // Template for taps on list rows. It opens PrayerActivity over its declared parent
            // stack, carrying the isComingFromNamazWidget extra. From Android S on, a
            // PendingIntent must state its mutability, hence FLAG_IMMUTABLE.
            val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(intent)
                .getPendingIntent(
                    0,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT
                )

            views.setPendingIntentTemplate(R.id.widget_item_list, pendingIntent)
            // The location row opens PrayerActivity once the HAS_SHOW_LOCATION_MORE preference is
            // true, otherwise OnBoardingActivity; onReceive makes the same choice for the
            // sound-icon action.
            val clickIntent = if (Utilities.getBooleanPreference(context, "HAS_SHOW_LOCATION_MORE")) {
                Intent(context, PrayerActivity::class.java)
            } else {
                Intent(context, OnBoardingActivity::class.java)
            }

            val clickPendingIntent = PendingIntent.getActivity(
                context,
                0,
                clickIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_IMMUTABLE
                else
                    0
            )

            views.setOnClickPendingIntent(R.id.locationContainer, clickPendingIntent)
            // Both namaz1 and the sound icon send the SOUND_ICON_CLICK broadcast to onReceive.
            // Without prayer settings the helper returns null, and no click handler is attached.
            views.setOnClickPendingIntent(
                R.id.namaz1,
                NamazWidgetHelper.createSoundClickIntent(context, prayerService.getPrayerSettings())
            )
            views.setOnClickPendingIntent(
                R.id.soundImage,
                NamazWidgetHelper.createSoundClickIntent(context, prayerService.getPrayerSettings())
            )
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onEnabled(context: Context) {
        WidgetScheduler.start(context)
    }

    override fun onDisabled(context: Context) {
        WidgetScheduler.stop(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive runs first, so an update broadcast carrying widget ids still reaches
        // onUpdate before the collection views are invalidated below.
        super.onReceive(context, intent)

        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            val mgr = AppWidgetManager.getInstance(context)
            val cn = ComponentName(
                context,
                NamazWidget::class.java,
            )
            // Makes the adapter behind widget_item_list reload for every placed widget; the return
            // then skips the custom-action check.
            mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(cn), R.id.widget_item_list)
            mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(cn), R.id.prayerTimings)
            return
        }
        // By the code, this action opens an activity and changes no sound setting. The new-task
        // flag is needed because the start comes from a receiver context, not from an activity.
        if (intent.action == "com.quatalin.widget.SOUND_ICON_CLICK") {
            val clickIntent =
                if (Utilities.getBooleanPreference(context, "HAS_SHOW_LOCATION_MORE")) {
                    Intent(context, PrayerActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                } else {
                    Intent(context, OnBoardingActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                }

            context.startActivity(clickIntent)
        }
    }

    object NamazWidgetHelper {
        /**
         * Returns null without prayer settings; otherwise it returns an explicit broadcast to
         * NamazWidget with the custom action. The same request code and intent mean repeated calls
         * resolve to one matching PendingIntent.
         */
        fun createSoundClickIntent(context: Context, prayerSettings: Coordinates?): PendingIntent? {
            if (prayerSettings != null) {
                val notificationIntent = Intent(context, NamazWidget::class.java)
                notificationIntent.action = "com.quatalin.widget.SOUND_ICON_CLICK"
                return PendingIntent.getBroadcast(
                    context,
                    0,
                    notificationIntent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_IMMUTABLE
                    else 0,
                )
            } else {
                return null
            }
        }

        /**
         * Broadcasts an update with every current widget id, so onUpdate redraws all instances;
         * nothing happens before the Application has started.
         */
        fun requestWidgetUpdate() {
            val context = Islam360.getContext()
            if (context != null) {
                val intent = Intent(context, NamazWidget::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val mgr = AppWidgetManager.getInstance(Islam360.instance)
                val cn = ComponentName(context, NamazWidget::class.java)
                val widgetIds = mgr.getAppWidgetIds(cn)
                // EXTRA_APPWIDGET_IDS is what lets super.onReceive route this broadcast to
                // onUpdate with those ids.
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
                context.sendBroadcast(intent)
            }
        }
    }
}
