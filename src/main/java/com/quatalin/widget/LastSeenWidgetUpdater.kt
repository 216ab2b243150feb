package com.quatalin.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager

/**
 * 업데이트를 트리거하는 헬퍼 오브젝트입니다.
 */
object LastSeenWidgetUpdater {

    /**
     * 앱에 배치된 모든 'Last Seen' 위젯의 UI를 업데이트합니다.
     */
    suspend fun updateAllWidgets(context: Context) {
        val glanceManager = GlanceAppWidgetManager(context)
        val widgets = glanceManager.getGlanceIds(LastSeenWidget::class.java)
        // Each placed widget is refreshed in turn. With none placed, the loop never runs.
        widgets.forEach { glanceId ->
            LastSeenWidget().update(context, glanceId)
        }
    }
}
