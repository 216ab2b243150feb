/*
 * Glance widget for the last-played audio. provideGlance starts a composition built by
 * LastPlayedAudioWidgetContent around this widget, and LastPlayedWidgetUpdater redraws it by
 * calling update on every placed instance it finds.
 */
package com.quatalin.widget

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import app.repository.QuranReadingRepository2
import app.widget.ui.LastPlayedAudioWidgetContent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LastPlayedWidget : GlanceAppWidget(), KoinComponent {
    private val koinLazy: QuranReadingRepository2 by lazy {
        get()
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // The call returns a composable that is invoked right here with currentComposer, so it
            // must stay inside the provideContent block, where a composition is active.
            LastPlayedAudioWidgetContent(this@LastPlayedWidget).invoke(currentComposer, 0)
        }
    }
}
