package com.quatalin.widget.inspiration

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class DailyInspirationWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * Created once per receiver instance, so every getter call returns the same widget.
     */
    private val widget = DailyInspirationGlanceWidget()

    // This must return the instance of the appWidget to be loaded and used
    override val glanceAppWidget: GlanceAppWidget
        get() = widget
}
