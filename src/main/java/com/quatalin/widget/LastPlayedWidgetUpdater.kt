package com.quatalin.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager

/**
 * 업데이트를 트리거하는 헬퍼 오브젝트입니다.
 */
object LastPlayedWidgetUpdater {

    /**
     * 앱에 배치된 모든 'Last Played' 위젯의 UI를 업데이트합니다.
     */
    suspend fun updateLastPlayWidget(context: Context) {
        val glanceManager = GlanceAppWidgetManager(context)
        // Returns an empty list when no widget is placed, so the call then does nothing.
        val widgets = glanceManager.getGlanceIds(LastPlayedWidget::class.java)
        widgets.forEach { glanceId ->
            LastPlayedWidget().update(context, glanceId)
        }
    }
}
