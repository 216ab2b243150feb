/*
 * Keeps the local notification list as a single JSON string in shared preferences under
 * AppConstants.NOTIFICATION_LIST, using Gson to turn it into models on read and back into JSON on
 * write.
 */
package com.quatalin.repository.localNotification

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.core.models.localNotification.LocalNotificationModel
import com.quatalin.repository.dasboard.BaseRepository
import app.data2.NotificationStore as LocalNotificationRepository
import org.koin.core.component.inject
import app.data.AppConstants

class LocalNotificationRepositoryImpl  : BaseRepository(), LocalNotificationRepository {

    private val prefsLazy: Lazy<SharedPreferenceHelper> = inject()
    private val gson = Gson()

    /**
     * This subclass keeps the generic type ArrayList<LocalNotificationModel>, so Gson builds model
     * objects rather than generic maps.
     */
    private class NotificationListType : TypeToken<ArrayList<LocalNotificationModel>>()

    override fun getLocalNotifications(): ArrayList<LocalNotificationModel> {
        val type = NotificationListType().type
        val json = prefsLazy.value.getString(AppConstants.NOTIFICATION_LIST)
        // A stored value that is missing or empty yields a new empty list instead of being parsed.
        return if (json.isNullOrEmpty()) ArrayList() else gson.fromJson(json, type)
    }

    override fun setLocalNotifications(notificationList: ArrayList<LocalNotificationModel>) {
        prefsLazy.value.putString2(AppConstants.NOTIFICATION_LIST, gson.toJson(notificationList))
    }
}
