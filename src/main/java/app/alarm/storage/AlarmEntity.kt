package app.alarm.storage

import app.alarm.AlarmCustomData

/**
 * One scheduled alarm as kept in the alarm scheduler's database (table AlarmStateEntity), so that
 * it can be set again after a reboot.
 */
data class AlarmEntity(
    val type: Int,
    val id: Int,
    val triggerTime: Long,
    val data: AlarmCustomData?
)
