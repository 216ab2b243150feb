/*
 * Registers LastPlayedWidget with the system so Glance can render it and deliver its events.
 */
package com.quatalin.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class LastPlayedWidgetReceiver : GlanceAppWidgetReceiver() {

    // Let widget receive Glance events
    override val glanceAppWidget: GlanceAppWidget = LastPlayedWidget()
}
