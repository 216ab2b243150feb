package com.quatalin.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LastPrayedLansalorWidgetUpdater {
    fun updateWidget(context: Context) {
        val glanceManager = GlanceAppWidgetManager(context)
        // Each call makes a new scope that is not tied to any lifecycle. Every placed
        // LansalorWidget is redrawn, and none means nothing happens.
        CoroutineScope(Dispatchers.Main).launch {
            val ids = glanceManager.getGlanceIds(LansalorWidget::class.java)
            ids.forEach { id ->
                LansalorWidget().update(context,id)
            }
        }
    }
}
