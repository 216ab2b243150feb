/*
 * Glance action callback that opens InspirationsActivity for the inspiration shown in the widget.
 * It reads the id from the action parameters and builds an https deep link on the host from the
 * deep_link_host string resource. It then starts the activity with that URI as its data.
 */
package com.quatalin.widget.inspiration

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.quatalin.R
import com.quatalin.inspirations.InspirationsActivity

class ShareReceiver : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        val inspirationId = parameters[inspirationIdKey]

        // If the action carries no id, nothing is opened.
        if (inspirationId != null) {
            val host = context.getString(R.string.deep_link_host)
            // The id becomes the model query parameter, and clickedFromImage is always set to
            // true.
            val deepLinkUri = ("https://$host/inspiration?model=$inspirationId&clickedFromImage=true").toUri()

            val intent = Intent(context, InspirationsActivity::class.java).apply {
                data = deepLinkUri
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        }
    }
}
