/*
 * A receiver that hands the system an AiTrendingQuestionsWidget, built with argument 0, to render
 * this app widget.
 */
package com.quatalin.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class AiTrendingQuestionsWidgetReceiver(
) : GlanceAppWidgetReceiver() {

    private val widget = AiTrendingQuestionsWidget(0)

    override val glanceAppWidget: GlanceAppWidget = widget
}
