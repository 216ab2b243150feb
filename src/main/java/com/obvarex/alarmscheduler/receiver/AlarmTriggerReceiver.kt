package com.obvarex.alarmscheduler.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.alarm.AlarmCustomData
import app.alarm.AlarmScheduler

/**
 * Receives an alarm that AlarmScheduler armed, or a notification's "stopAzan" (extras ALARM_ID,
 * ALARM_TYPE, ALARM_CUSTOM_DATA), and hands its custom data to the scheduler's listener. The stored
 * alarm is kept: notifications send a prayer's ordinal as ALARM_ID, which may equal a stored id.
 */
class AlarmTriggerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val scheduler = AlarmScheduler.instance ?: AlarmScheduler(context).also { AlarmScheduler.instance = it }
        val data = AlarmCustomData()
        intent.getBundleExtra("ALARM_CUSTOM_DATA")?.let { data.bundle.putAll(it) }
        scheduler.listener?.handler?.handleAlarm(context, data)
    }
}
