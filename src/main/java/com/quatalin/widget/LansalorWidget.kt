/*
 * Renders the Lansalor home-screen widget with Jetpack Glance. When Glance asks for content,
 * provideGlance starts a composition whose UI comes from LansalorWidgetContent, which is given
 * this widget instance and the context.
 */
package com.quatalin.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import app.data2.LansalorRepository
import app.widget.ui.LansalorWidgetContent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Jetpack Glance를 사용한 "Lansalor" 위젯 구현체
 */
class LansalorWidget : GlanceAppWidget(), KoinComponent {
    private val koinLazy: LansalorRepository by lazy {
        get()
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // Passes the widget object itself, not just the context, so the content can refer back
            // to this widget.
            LansalorWidgetContent(this@LansalorWidget, context)
        }
    }
}
