/*
 * Glance action that reads a JSON-encoded LansalorModel from the action parameters and starts
 * LansalorActivityNew in a fresh task. If the parameter is absent, nothing is launched.
 */
package com.quatalin.widget

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.action.ActionParameters
import app.widget.ui.LansalorWidgetKt.lansalorParamKey
import com.google.gson.Gson
import com.quatalin.core.models.LansalorModel
import com.quatalin.lansalor.LansalorActivityNew
import org.koin.core.component.KoinComponent

/**
 * Glance action that opens the lansalor screen from the widget.
 */
class LansalorViewDeepLink : ActionCallback, KoinComponent {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        val json = parameters[lansalorParamKey]
        val model = Gson().fromJson(
            json,
            LansalorModel::class.java
        )

        json?.let { js ->
            val cls = LansalorActivityNew::class.java
            val openAppIntent = Intent(context, cls)

            // The raw JSON is passed on as the extra only for favourite models; otherwise the
            // activity starts with no payload.
            if (model.isFavourite)
                openAppIntent.putExtra("lansalor_json", js)

            context.startActivity(openAppIntent.apply {
                // NEW_TASK is required because the context here is not an activity; CLEAR_TASK
                // replaces any existing task stack.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
    }
}
