/*
 * Glance widget for the last-seen audio. It works the same way as the last-played widget:
 * LastSeenAudioWidgetContent supplies the UI inside provideContent. LastSeenWidgetUpdater redraws
 * every placed instance by calling update for each GlanceId it finds.
 */
package com.quatalin.widget

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import app.repository.QuranReadingRepository2
import app.widget.ui.LastSeenAudioWidgetContent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The Jetpack Glance implementation for the "Last Seen" widget.
 */
class LastSeenWidget : GlanceAppWidget(), KoinComponent {
    private val koinLazy: QuranReadingRepository2 by lazy {
        get()
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // The composable returned for this widget is invoked directly with currentComposer,
            // which is only valid while the provideContent composition is running.
            LastSeenAudioWidgetContent(this@LastSeenWidget).invoke(currentComposer, 0)
        }
    }
}
