/*
 * Mutable notification record holding an id, title, message, date-time string, optional payload of
 * any type, seen flag and LocalNotificationType kind.
 */
package com.quatalin.core.models.localNotification

class LocalNotificationModel (var notificationId: Int, title: String, message: String, var data: Any?, dateTime: String, var isSeen: Boolean, localNotificationType: LocalNotificationType) {

    /**
     * Constructor parameters are stored into these body vars, so they stay mutable.
     */
    var title: String = title

    var message: String = message

    var dateTime: String = dateTime

    var localNotificationType: LocalNotificationType = localNotificationType
}
