/*
 * Handles a tap on the last-played widget. It reads the "surah:ayah" action parameter and opens
 * this app's own Quran deep link for it, with an extra flagging that the tap came from the
 * last-played card; nothing happens when the parameter is absent.
 */
package com.quatalin.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.quatalin.R
import app.widget.ui.LastPlayedWidgetContent.lastPlayedActionKey

class LastPlayedWidgetDeepLink : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {

        val keyValue = parameters[lastPlayedActionKey]
        val bundle = Bundle()

        if (keyValue != null) {

            // Destructuring needs at least two parts, and each part must parse as an Int or this
            // throws; "2:255" gives surah=2&ayat=255, and any extra parts are ignored.
            val (surahNumber, ayahNumber) = keyValue.split(":").map { it.toInt() }
            val uri =
                "https://${context.getString(R.string.domain)}/quran?surah=${surahNumber}&ayat=${ayahNumber}".toUri()

            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    uri
                ).apply { setPackage(context.packageName) }
            bundle.putBoolean("IS_LAST_PLAY_CARD", true)
            intent.putExtras(bundle)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
