package app.alarm.model

import app.alarm.AlarmCustomData

/** An alarm to schedule: alarmId 0 asks AlarmScheduler for a new id. */
data class AlarmConfig(
    val alarmType: Int,
    val alarmId: Int,
    val triggerTime: Long,
    val payload: AlarmCustomData?
)
