/*
 * Glance widget whose body is the composable from WidgetContentHost, built with the widget's
 * context; the constructor's layout id goes to GlanceAppWidget as its error layout.
 */
package com.quatalin.widget

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import app.widget.ui.WidgetContentHost

class AiTrendingQuestionsWidget(errorUiLayout: Int) :
    GlanceAppWidget(errorUiLayout) {

    override suspend fun provideGlance(
        context: Context,
        id: GlanceId,
    ) {
        provideContent {
            WidgetContentHost(context).invoke(currentComposer, 0)
        }
    }
}
