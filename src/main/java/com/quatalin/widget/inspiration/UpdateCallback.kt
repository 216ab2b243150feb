/*
 * Glance action callback that refreshes the widget with a new random inspiration. It reuses one
 * InspirationsViewModel, fetches a random post, and loads that post's bitmap into the view model.
 * Then it re-renders the widget instance whose action fired.
 */
package com.quatalin.widget.inspiration

import android.app.Application
import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.quatalin.inspirations.InspirationsViewModel

class UpdateCallback : ActionCallback {
    companion object {
        /**
         * Held in the companion object, so every callback instance shares it. It is created on the
         * first action and reused by later taps.
         */
        private var inspirationsViewModel: InspirationsViewModel? = null
    }

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {

        if (inspirationsViewModel == null) {
            val application = context.applicationContext as Application
            inspirationsViewModel = InspirationsViewModel(application)
        }
        val viewModel = inspirationsViewModel as InspirationsViewModel

        // Order matters: the post is fetched before randomInspiration is read, and its bitmap is
        // loaded before loadRandomInspiration receives it.
        viewModel.fetchRandomPost()
        val inspiration = viewModel.randomInspiration
        val bitmap = loadBitmapFromPost(context, inspiration)
        viewModel.loadRandomInspiration(bitmap)

        // A new widget object is enough here, because update redraws the instance identified by
        // glanceId.
        val appWidget = DailyInspirationGlanceWidget()
        appWidget.update(context, glanceId)
    }
}
