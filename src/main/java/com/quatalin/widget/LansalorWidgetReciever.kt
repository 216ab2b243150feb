/*
 * Broadcast receiver that hands widget updates to a LansalorWidget instance, created when the
 * receiver is.
 */
package com.quatalin.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class LansalorWidgetReciever : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = LansalorWidget()
}
