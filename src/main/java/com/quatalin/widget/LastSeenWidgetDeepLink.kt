/*
 * Handles a tap on the last-seen widget by turning its "surah:ayat" parameter into a deep link to
 * this app's Quran screen and starting that in a fresh task; an absent parameter does nothing.
 */
package com.quatalin.widget

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.quatalin.R
import app.widget.ui.LastSeenDrawer.lastSeenActionKey

class LastSeenWidgetDeepLink : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {

        val keyValue = parameters[lastSeenActionKey]

        if (keyValue != null) {
            var (surahNumber, ayatNumber) = keyValue.split(":").map { it.toInt() }
            // Surah 9 ayat number is shifted down by one
            if (surahNumber == 9) {
                // For example "9:5" opens surah 9 at ayat 4, while "2:5" opens ayat 5 unchanged.
                ayatNumber -= 1
            }

            val uri =
                "https://${context.getString(R.string.domain)}/quran?surah=${surahNumber}&ayat=${ayatNumber}".toUri()

            val intent = Intent(
                Intent.ACTION_VIEW,
                uri
            ).apply { setPackage(context.packageName) }
            // NEW_TASK lets this start from a non-Activity context, and CLEAR_TASK removes that
            // task's existing activities before the new one starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
