package alarm

import app.alarm.AlarmScheduler
import app.alarm.storage.AlarmEntity

/**
 * Receives the stored alarm tasks and cancels each one with the scheduler, which also drops it
 * from storage. [kind] is the callback number its caller passes.
 */
class AlarmTaskCallback(private val kind: Int) : (List<AlarmEntity>) -> Unit {
    override fun invoke(alarms: List<AlarmEntity>) {
        val scheduler = AlarmScheduler.instance ?: return
        alarms.forEach { scheduler.cancelAlarm(it.id) {} }
    }
}
