/*
 * A Glance click action for a trending question. It reads the question key from the action
 * parameters and builds a web link that carries it as the trendingQuestion query value. It then
 * logs a click_ai360 analytics event with the widget as source and starts AiWebviewActivity in a
 * fresh task.
 */
package com.quatalin.widget

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import app.widget.ui.WidgetScaffold

import com.quatalin.AiWebviewActivity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Handles clicks on a trending question in the widget by opening it in the AI web view.
 */
class DeepLink : ActionCallback, KoinComponent {

    private val analyticsLazy = inject<ContentRouter>()
    override suspend fun onAction(context: Context, request: GlanceId,
                           input: ActionParameters) {
        // A missing key is interpolated into the link as the text null.
        val questionKey = input[WidgetScaffold.trendingQuestionKey]
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // first clears any existing task of that activity.
        val intent = Intent(context, AiWebviewActivity::class.java).apply{
            data = Uri.parse("https://islam360.app/ai360?trendingQuestion=$questionKey")
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
        // The analytics event is sent before the activity is started.
        analyticsLazy.value.handleEvent(
            AnalyticsModel(
                mapOf(
                    "source" to "trending_question_widget"
                ), "click_ai360"
            )
        )
        context.startActivity(intent)
    }
}
