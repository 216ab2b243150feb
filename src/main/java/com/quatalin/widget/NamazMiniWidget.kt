/*
 * Draws a mini prayer-times widget with RemoteViews and routes its taps. For each placed widget,
 * onUpdate reads the repository and the calendar and fills in the current prayer with its
 * remaining time, the next prayer's name and time, the city, the Islamic date and a sound icon.
 * NamazWidgetHelper.sendUpdateBroadcast triggers a redraw by sending ACTION_APPWIDGET_UPDATE with
 * every placed id, and super.onReceive turns that into onUpdate. A broadcast with the sound-icon
 * action opens PrayerActivity or OnBoardingActivity, depending on the HAS_SHOW_LOCATION_MORE
 * preference.
 */
package com.quatalin.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import app.data2.CalendarConverter
import com.quatalin.Islam360
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.common.normalizeWords
import com.quatalin.core.models.NextPrayerInfo
import com.quatalin.core.models.Prayer
import com.quatalin.onboarding.OnBoardingActivity
import com.quatalin.prayer.PrayerActivity
import com.batoulapps.adhan.Coordinates
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.repository.PrayerRepository
import scheduling.WidgetScheduler as PrayerWidgetActions

class NamazMiniWidget : AppWidgetProvider(), KoinComponent {
    companion object {
        /**
         * Zero serves both as the PendingIntent request code and as the flag value below Android
         * 12.
         */
        private const val NO_FLAGS = 0
    }

    /**
     * Both dependencies are resolved lazily from Koin on first use, so Koin must be started before
     * onUpdate runs.
     */
    private val prayerService: PrayerRepository by inject()
    private val islamicCalendar: CalendarConverter by inject()


    // used to handle intent in receiver
    override fun onReceive(context: Context, intent: Intent) {
        // The base class dispatches the standard widget actions first, so an update broadcast
        // reaches onUpdate before the extra notify below.
        super.onReceive(context, intent)

        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidget = ComponentName(context, NamazMiniWidget::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget)
            // Notify that the data has changed if your widget has a ListView, GridView, etc.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.currentPrayerName)
        } else if (intent.action == "com.quatalin.widget.SOUND_ICON_CLICK") {
            // handle the sound icon click event here
            val newIntent: Intent = if (Utilities.getBooleanPreference(context,
                    "HAS_SHOW_LOCATION_MORE"
                )
            ) {
                // A true HAS_SHOW_LOCATION_MORE preference leads to PrayerActivity; otherwise
                // OnBoardingActivity opens.
                Intent(
                    context,
                    PrayerActivity::class.java
                ).apply {
                    // NEW_TASK is required because a receiver's context is not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            } else {
                Intent(
                    context,
                    OnBoardingActivity::class.java
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }

            context.startActivity(newIntent)
        }
    }

    override fun onEnabled(context: Context) {
        // Called when the first widget is created
        PrayerWidgetActions.start(context)
    }

    override fun onDisabled(context: Context) {
        // Called when the last widget is disabled
        PrayerWidgetActions.stop(context)
    }

    object NamazWidgetHelper {

        fun sendUpdateBroadcast() {
            // Without an application context nothing is sent, and the widgets keep their current
            // views.
            val context = Islam360.getContext()

            if (context != null) {
                val intent = Intent(context, NamazMiniWidget::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val appWidgetIds =
                    AppWidgetManager.getInstance(Islam360.instance).getAppWidgetIds(ComponentName(context, NamazMiniWidget::class.java))
                // Passing every placed id makes super.onReceive call onUpdate for all of them; an
                // empty array means onUpdate is not called.
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                context.sendBroadcast(intent)
            }
        }

        /**
         * Returns a broadcast PendingIntent with the sound-icon action only when settings exist,
         * and null otherwise, which leaves the icon with no click action. Request code zero with
         * an identical intent makes repeated calls resolve to the same PendingIntent, and
         * FLAG_IMMUTABLE is set from Android 12 on.
         */
        fun createSoundIconIntent(context: Context, settings: Coordinates?): PendingIntent? {
            if (settings != null) {
                val intent = Intent(context, NamazWidget::class.java)
                intent.action = "com.quatalin.widget.SOUND_ICON_CLICK"
                return PendingIntent.getBroadcast(
                    context,
                    NO_FLAGS,
                    intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else NO_FLAGS
                )
            }
            return null
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

        // Each instance is rebuilt from scratch and the repository is queried again for each id,
        // so every instance shows the same data.
        for (appWidgetId in appWidgetIds) {
            // Get today's date and determine the next and current prayer times
            val remoteViews = RemoteViews(context.packageName,  R.layout.mini_namaz_widget_layout)

            val todayDateModel = islamicCalendar.getIslamicDate(0,prayerService.isAutoLocation())

            val nextPrayer: NextPrayerInfo? = prayerService.getNextPrayer()
            val prayerList: List<Prayer>? = prayerService.getSavedPrayers()

            val currentPrayerName = nextPrayer?.currentPrayerName
            // indexOfFirst gives -1 when no name matches; the ?: 0 fallback applies only when the
            // list itself is null.
            val currentPrayerIndex = prayerList?.indexOfFirst {
                it.displayName == currentPrayerName
            } ?: 0

            val nextPrayerTimeIndex = prayerList?.indexOfFirst {
                it.displayName == nextPrayer?.nextPrayerName
            } ?: 0
            // getOrNull turns a -1 index into null, so a next prayer missing from the saved list
            // shows no time, and an unmatched current prayer leaves the sound icon at its layout
            // default.
            val nextPrayerInString = prayerList?.getOrNull(nextPrayerTimeIndex)?.timeInString
            val nextPrayerSoundIcon = prayerList?.getOrNull(currentPrayerIndex)?.notify
            nextPrayerSoundIcon?.let {
                val imageID = if (it.get()) R.drawable.ic_sound_fill else R.drawable.ic_sound
                remoteViews.setImageViewResource(R.id.soundIconPrayerIv, imageID)
            }

            // The current prayer's index selects the drawable that is set on prayerIconIc below.
            val drawablePrayerIcon = prayerService.getPrayerOffset(currentPrayerIndex)

            // Get month names
            val months = context.resources.getStringArray(R.array.islamic_calendar_month).toList()

            // Set widget views and properties
            val date = todayDateModel


            remoteViews.setImageViewResource(
                R.id.prayerIconIc,
                drawablePrayerIcon
            )
            remoteViews.setTextViewText(
                R.id.addressTv,
                prayerService.getCityName()
            )
            remoteViews.setTextViewText(
                R.id.nextPrayerTv,
                nextPrayer?.nextPrayerName
            )
            // Without a current prayer name this text is never set, so the layout's own text
            // stays.
            currentPrayerName?.let { currentPrayer ->

                val remainingTime = prayerService.getNextPrayer()?.remainingTime

                // The regex strips a trailing seconds part, so "1h 20m 35s" becomes "1h 20m"; a
                // string without one is left unchanged.
                val modifiedTime = remainingTime?.replace(Regex("\\s\\d+s$"), "")

                remoteViews.setTextViewText(
                    R.id.currentPrayerName,
                    "${currentPrayer.normalizeWords()} End in $modifiedTime"
                )

            }
            // date.month is used directly as a zero-based index into the month array, so it must
            // lie within that array's bounds.
            remoteViews.setTextViewText(
                R.id.dateTv,
                "${date.date} ${months[date.month]} ${date.year}"
            )
            // take(5) keeps the first five characters, so "05:12 AM" shows as "05:12".
            remoteViews.setTextViewText(
                R.id.nextPrayerTimeTv,
                nextPrayerInString?.take(5)
            )
            // This uses the same preference check as the sound-icon handler in onReceive, so
            // tapping carIcon opens the same screen.
            val appPendingId =
                if (Utilities.getBooleanPreference(context,
                                "HAS_SHOW_LOCATION_MORE"
                        )
                ) {
                    // Create an Intent to launch PrayerActivity
                    val intent =
                        Intent(context, PrayerActivity::class.java)
                    PendingIntent.getActivity(
                        context, 0, intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else NO_FLAGS
                    )
                } else {
                    // Create an Intent to launch OnBoardingActivity
                    val intent =
                        Intent(context, OnBoardingActivity::class.java)
                    PendingIntent.getActivity(
                        context, 0, intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else NO_FLAGS
                    )
                }


            remoteViews.setOnClickPendingIntent(R.id.carIcon, appPendingId)
            remoteViews.setOnClickPendingIntent(
                R.id.soundIconIv,
                NamazWidgetHelper.createSoundIconIntent(context, prayerService.getPrayerSettings())
            )
            remoteViews.setOnClickPendingIntent(
                R.id.soundIconPrayerIv,
                NamazWidgetHelper.createSoundIconIntent(context, prayerService.getPrayerSettings())
            )
            // This replaces the whole view for this id, so anything not set above falls back to
            // the layout's defaults.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }




}
