/*
 * Enumerates the two kinds a LocalNotificationModel can be tagged with.
 */
package com.quatalin.core.models.localNotification

enum class LocalNotificationType {
    AYAT_OF_THE_DAY, DO_AND_DONT
}
