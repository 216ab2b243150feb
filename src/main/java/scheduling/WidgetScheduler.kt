package scheduling

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.quatalin.widget.NamazWidgetAlarmReceiver

/**
 * While a prayer widget is on the home screen, NamazWidgetAlarmReceiver refreshes both prayer
 * widgets every minute, so their "ends in" countdown stays current.
 */
object WidgetScheduler {

    private fun refreshIntent(context: Context): PendingIntent = PendingIntent.getBroadcast(
        context, 0, Intent(context, NamazWidgetAlarmReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    @JvmStatic
    fun start(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(), 60_000L, refreshIntent(context))
    }

    @JvmStatic
    fun stop(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(refreshIntent(context))
    }
}
