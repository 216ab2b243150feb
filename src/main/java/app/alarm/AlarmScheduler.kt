/*
 * Schedules alarm-clock broadcasts to AlarmTriggerReceiver, cancels them, and mirrors each alarm
 * in AlarmStorage. scheduleAlarm picks an id, records the highest id in prefs, saves the entity
 * and then arms AlarmManager through setAlarm. cancelAlarm finds the armed PendingIntent by that
 * same id and removes the stored alarm only when one exists. Storage is shared process-wide
 * through AlarmStorage.instance.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import debug.DebugConfig as AlarmLogger
import app.alarm.model.AlarmConfig
import app.alarm.storage.AlarmEntity
import com.obvarex.alarmscheduler.receiver.AlarmTriggerReceiver
import com.obvarex.alarmscheduler.storage.AlarmStorage
import com.quatalin.PrayerSchedulerHolder
import java.util.concurrent.atomic.AtomicInteger

/**
 * Schedules alarms and cancels them through the [AlarmManager],
 * keeping them in the alarm storage.
 */

class AlarmScheduler(val context: Context) {

    /**
     * The second check inside synchronized stops two threads that both saw null from each creating
     * a storage.
     */
    val alarmStorage: AlarmStorage = AlarmStorage.instance ?: synchronized(AlarmStorage::class.java) {
        AlarmStorage.instance ?: AlarmStorage(context).also { AlarmStorage.instance = it }
    }
    val notificationModel: AlarmPrefs = AlarmPrefs(context)
    var listener : PrayerSchedulerHolder?=null

    fun cancelAlarm(id: Int, onFinish: (Unit) -> Unit) {
        if (AlarmLogger.config != null) {
            Log.e(3.toString(), "cancelAlarmTask()")
        }
        val intentCancel = Intent(context, AlarmTriggerReceiver::class.java)
            // The lookup matches setAlarm's PendingIntent by receiver and request code; the extras
            // set there play no part in Intent matching.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
               // only look up an existing PendingIntent
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_NO_CREATE
            }
            val pendingIntentCancel =  PendingIntent.getBroadcast(
                context,
                id,
                intentCancel,
                flags
            )
            // With FLAG_NO_CREATE, getBroadcast gives null when nothing is armed for this id, so
            // storage is left alone and onFinish is called directly below.
            pendingIntentCancel?.let{
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(pendingIntentCancel)
                pendingIntentCancel.cancel()

                // The caller's callback is passed to removeAlarm to run, and return skips the
                // direct onFinish call.
                alarmStorage.removeAlarm(id, onFinish)
                return
            }

        onFinish(Unit)
    }

    fun scheduleAlarm(alarmInfo: AlarmConfig): Int {
        var id = alarmInfo.alarmId
        // A caller-given id only raises the stored maximum: with 5 stored, id 3 leaves 5 and id 9
        // writes 9.
        if(id!=0){
            notificationModel.prefs.edit().putInt("KEY_ALARM_ID",maxOf(id, notificationModel.prefs.getInt("KEY_ALARM_ID", 0))).apply()
        }
        else{
            // Zero means an id must be assigned: the counter is incremented and its new value
            // stored.
            id = (notificationModel.nextAlarmId.value as AtomicInteger).incrementAndGet()
            notificationModel.prefs.edit().putInt("KEY_ALARM_ID",id).apply()
        }
        val alarm = AlarmConfig(alarmInfo.alarmType, id, alarmInfo.triggerTime, alarmInfo.payload)
        val message = "schedule alarm=$alarm"
        if (AlarmLogger.config != null) {
            Log.e(3.toString(), message)
        }

        // persist the alarm, then act on it once it is stored
        alarmStorage.saveAlarm(AlarmEntity(alarmInfo.alarmType, id, alarmInfo.triggerTime, alarmInfo.payload)).subscribe()
        setAlarm(alarm)

                    // Returns the id actually used, so a caller that passed 0 can later cancel
                    // with it.
                    return id

    }

    /**
     * Arms the AlarmManager: at triggerTime AlarmTriggerReceiver gets the alarm's type, id and
     * custom data. The id is the request code, so scheduling an id again replaces its alarm.
     */
    private fun setAlarm(alarm: AlarmConfig) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmTriggerReceiver::class.java)
            .putExtra("ALARM_TYPE", alarm.alarmType)
            .putExtra("ALARM_ID", alarm.alarmId)
            .putExtra("ALARM_CUSTOM_DATA", alarm.payload?.bundle)
        val pendingIntent = PendingIntent.getBroadcast(
            context, alarm.alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The same broadcast is also passed as the AlarmClockInfo show intent.
        alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(alarm.triggerTime, pendingIntent), pendingIntent)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: AlarmScheduler? = null
    }

}
