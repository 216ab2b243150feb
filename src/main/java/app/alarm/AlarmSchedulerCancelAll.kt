package app.alarm

import alarm.AlarmTaskCallback
import android.util.Log
import debug.DebugConfig
import io.reactivex.functions.Consumer

/**
 * Cancels every stored alarm task (the settings screen calls it when notifications are turned
 * off), as DashboardActivity does: the stored alarms are loaded and each one is cancelled by
 * AlarmTaskCallback. Needs the scheduler the application set up.
 */
fun AlarmScheduler.Companion.cancelAllAlarmTasks() {
    val scheduler = AlarmScheduler.instance
        ?: throw IllegalStateException("AlarmScheduler instance is null. Please init it first")
    if (DebugConfig.config != null) {
        Log.e(3.toString(), "cancelAllAlarmTasks()")
    }
    scheduler.alarmStorage.loadAlarms().subscribe(Consumer(AlarmTaskCallback(0)))
}
