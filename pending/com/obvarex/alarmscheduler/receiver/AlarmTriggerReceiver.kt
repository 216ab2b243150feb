package com.obvarex.alarmscheduler.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.alarm.AlarmCustomData
import app.alarm.AlarmScheduler

/**
 * Receives an alarm that AlarmScheduler armed (extras ALARM_ID, ALARM_TYPE, ALARM_CUSTOM_DATA),
 * drops it from the stored alarms and hands its custom data to the scheduler's listener.
 */
class AlarmTriggerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val scheduler = AlarmScheduler.instance ?: AlarmScheduler(context).also { AlarmScheduler.instance = it }
        val id = intent.getIntExtra("ALARM_ID", 0)
        val data = AlarmCustomData()
        intent.getBundleExtra("ALARM_CUSTOM_DATA")?.let { data.bundle.putAll(it) }
        scheduler.alarmStorage.removeAlarm(id) {}
        scheduler.listener?.handler?.handleAlarm(context, data)
    }
}
