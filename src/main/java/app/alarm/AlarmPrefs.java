/*
 * Holds the alarm preferences file and an alarm-id counter that is created lazily from the stored
 * value.
 */
package app.alarm;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;

public final class AlarmPrefs {

    public final SharedPreferences prefs;

    // Counter seeded lazily from the stored KEY_ALARM_ID value
    public final Lazy nextAlarmId = kotlin.LazyKt.lazy(() -> new java.util.concurrent.atomic.AtomicInteger(AlarmPrefs.this.prefs.getInt("KEY_ALARM_ID", 0)));

    public AlarmPrefs(Context context) {
        // Mode 0 opens the file as private to this app.
        this.prefs = context.getSharedPreferences("PREF_ALARM_ID", 0);
    }
}
