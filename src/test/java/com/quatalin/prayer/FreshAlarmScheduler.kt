package com.quatalin.prayer

import androidx.test.core.app.ApplicationProvider
import app.alarm.AlarmScheduler
import com.obvarex.alarmscheduler.storage.AlarmStorage
import com.quatalin.PrayerSchedulerHolder

/** A new alarm scheduler for the prayer alarms: one left by a class run earlier in this JVM would still hold that class's app. */
fun freshAlarmScheduler() {
    AlarmStorage.instance = null
    AlarmScheduler.instance = AlarmScheduler(ApplicationProvider.getApplicationContext())
        .apply { listener = PrayerSchedulerHolder(AzanAlarmHandler()) }
}
