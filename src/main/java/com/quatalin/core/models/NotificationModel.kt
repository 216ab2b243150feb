/*
 * Holds the title, text, icons, big picture and action list for one notification.
 */
package com.quatalin.core.models

import android.graphics.Bitmap

data class NotificationModel(
    val title: CharSequence,
    val bigText: CharSequence = "",
    val largeIcon: Bitmap,
    val smallIcon : Int,
    val bigPicture:Bitmap,
    val action: List<NotificationAction> = emptyList(),
)
