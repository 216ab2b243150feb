/*
 * Keeps the list of local notifications in the injected NotificationStore; adding one reads the
 * whole stored list, appends the model and writes the list back.
 */
package com.quatalin.service.localNotification

import com.quatalin.core.models.localNotification.LocalNotificationModel
import app.data2.NotificationStore
import nn.LocalNotificationService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
class LocalNotificationServiceImpl: LocalNotificationService, KoinComponent {
    private val notificationStore: NotificationStore by inject()

    override fun getNotifications(): ArrayList<LocalNotificationModel> {
        return notificationStore.getLocalNotifications()
    }

    override fun saveNotifications(notificationList: ArrayList<LocalNotificationModel>) {
        notificationStore.setLocalNotifications(notificationList)
    }

    override fun addNotification(model: LocalNotificationModel) {
        // No duplicate check is made; any exception while reading or saving is logged at debug
        // level and dropped, so the caller cannot tell the model was not stored.
        try {
            val notificationList = getNotifications()
            notificationList.add(model)
            saveNotifications(notificationList)
        } catch (e: Exception) {
            Timber.Forest.d("LocalNotificationException: $e")
        }
    }
}
