/*
 * Bundles an icon resource, label and PendingIntent for one notification action.
 */
package com.quatalin.core.models

import android.app.PendingIntent

data class NotificationAction(
    val icon: Int,
    val title: String,
    val pi: PendingIntent
)
