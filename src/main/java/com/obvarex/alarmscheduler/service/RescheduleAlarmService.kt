package com.obvarex.alarmscheduler.service

import android.content.Intent
import androidx.core.app.JobIntentService
import app.alarm.AlarmScheduler
import app.alarm.model.AlarmConfig

/**
 * A reboot clears every AlarmManager alarm: RebootCompleteReceiver enqueues this work, which arms
 * again the stored alarms that are still ahead, under their own ids.
 */
class RescheduleAlarmService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val scheduler = AlarmScheduler.instance ?: AlarmScheduler(applicationContext).also { AlarmScheduler.instance = it }
        val now = System.currentTimeMillis()
        scheduler.alarmStorage.loadAlarms().blockingGet()
            .filter { it.triggerTime > now }
            .forEach { scheduler.scheduleAlarm(AlarmConfig(it.type, it.id, it.triggerTime, it.data)) }
    }

    companion object {
        const val JOB_ID = 1001
    }
}
