/*
 * Supplies the rows of a collection widget, one per prayer, from a prayer list and current prayer
 * state fetched from the injected PrayerTimesService at construction and again in
 * onDataSetChanged; getViewAt renders these cached values.
 */
package com.quatalin.services

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.quatalin.R
import com.quatalin.core.models.Prayer
import nn.PrayerTimesService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import q7.PrayerState
import java.util.Calendar

class ListRemoteViewsFactory(
    private val context: Context,
    intent: Intent

) : RemoteViewsService.RemoteViewsFactory, KoinComponent {
    private val repositoryLazy: Lazy<PrayerTimesService> = inject()

    init {
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    }

    /**
     * Initializers run in order, so this first .value resolves the injected service and the data
     * is loaded before any host callback.
     */
    private var prayers: List<Prayer>? = repositoryLazy.value.getPrayers()
    private var prayerState: PrayerState? = repositoryLazy.value.getPrayerState(Calendar.getInstance().time)

    override fun onCreate() {
    }

    override fun onDataSetChanged() {
        // Refresh data when widget data changes
        prayers = repositoryLazy.value.getPrayers()
        prayerState = repositoryLazy.value.getPrayerState(Calendar.getInstance().time)
    }

    override fun onDestroy() {
    }

    override fun getCount(): Int {
        // Fixed count: with fewer than six prayers, getOrNull yields null and the extra positions
        // show the bare layout.
        return 6
    }

    override fun getViewAt(position: Int): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.item_widget_namaz_time)
        prayers?.getOrNull(position)?.let { prayer ->
            rv.setTextViewText(R.id.txt_name, prayer.name.name)
            rv.setTextViewText(R.id.txt_timing, prayer.timeInString)
            prayerState?.let {
                // Highlights the row whose prayer equals the state's current prayer; with a null
                // state neither background nor azan icon is set.
                rv.setInt(R.id.layout_namz, "setBackgroundResource", if (it.currentPrayer() == prayer.name) R.color.green_alpha else R.color.widget_bg_color)
                rv.setImageViewResource(R.id.azan_notification, if (prayer.notify.enabled) R.drawable.ic_azan_on else R.drawable.ic_azan_off)
            }
        }

        val fillInIntent = Intent()
        // The empty intent is merged with the widget's pending intent template, so a tap on any
        // row fires that template.
        rv.setOnClickFillInIntent(R.id.layout_namz, fillInIntent)

        return rv
    }

    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewTypeCount(): Int {
        // Always return 1 because all rows use the same layout
        return 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        // Return true if the ID of each item is constant/unchanging
        return true
    }
}
