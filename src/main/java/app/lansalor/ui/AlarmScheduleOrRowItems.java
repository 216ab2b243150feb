/*
 * Does one of two jobs, chosen by mode. With mode 0 it takes a LazyListScope and adds one lazy-row
 * item for each entry in the view model's count-option list. With any other mode it takes a Long
 * and schedules an alarm-clock broadcast for the AlarmConfig held in payload. target and payload
 * are cast to the types that mode needs on every call, so whoever builds the object must pair the
 * mode with matching objects; a wrong pair fails with a ClassCastException inside invoke, before
 * any try block. Both branches return Unit.
 */
package app.lansalor.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.obvarex.alarmscheduler.receiver.AlarmTriggerReceiver;
import com.quatalin.core.models.LansalorModel;
import com.quatalin.lansalor.NullItemKey;
import com.quatalin.lansalor.ItemLookup;
import app.alarm.AlarmScheduler;

import java.util.ArrayList;

/**
 * Mode 0 fills a LazyRow with the lansalor count options. Any other mode schedules the alarm in
 * payload using the scheduler in target.
 */
public final class AlarmScheduleOrRowItems implements Function1 {
    /**
     * Chooses the branch in invoke: 0 builds row items, and every other value schedules an alarm.
     */
    public final int mode;
    /**
     * LansalorViewModel in mode 0 and AlarmScheduler otherwise; it is cast on each invoke.
     */
    public final Object target;
    /**
     * LansalorModel in mode 0 and AlarmConfig otherwise.
     */
    public final Object payload;

    public AlarmScheduleOrRowItems(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                LansalorViewModel viewModel = (LansalorViewModel) target;
                LansalorModel lansalor = (LansalorModel) payload;
                LazyListScope lazyRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");

                // The list is read once here. Its size at this moment fixes how many items the row
                // gets, and ItemLookup and CountOptionItemContent get the same list instance so
                // they can resolve each item's content type and content by index.
                ArrayList lansalorCountOptions = viewModel.lansalorCountOptions;

                NullItemKey itemDefault = NullItemKey.INSTANCE;
                int size = lansalorCountOptions.size();
                ItemLookup contentType = new ItemLookup(lansalorCountOptions, itemDefault);
                CountOptionItemContent itemContent = new CountOptionItemContent(lansalorCountOptions, viewModel);
                // One item is created per entry of lansalorCountOptions. A null key leaves item
                // identity to position.
                lazyRow.items(size, null, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
                return Unit.INSTANCE;

            default:
                AlarmScheduler scheduler = (AlarmScheduler) target;
                app.alarm.model.AlarmConfig alarm = (app.alarm.model.AlarmConfig) payload;
                Long triggerTimeLater = (Long) obj;
                // The scheduler's context is used both to fetch AlarmManager and as the owner of
                // the PendingIntent.
                Context context = scheduler.getContext();
                try {
                    String msg = "scheduleAlarm() alarm=" + alarm;
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    // The debug line is written only when a debug config object is present.
                    if (debug.DebugConfig.config != null) {
                        Log.e(String.valueOf(3), msg);
                    }
                    AlarmManager _alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);

                    // If no AlarmManager is available, nothing is scheduled and no error is
                    // raised.
                    if (_alarmManager != null) {
                        int flag = 134217728;
                        // From API 31 on, a PendingIntent must state its mutability, so the
                        // immutable flag is combined with update-current; older versions keep the
                        // preset flag value.
                        if (Build.VERSION.SDK_INT >= 31) {
                            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                        }

                        // The alarm id doubles as the PendingIntent request code. Scheduling the
                        // same id to the same receiver again therefore yields the same
                        // PendingIntent identity, and AlarmManager replaces the earlier alarm
                        // instead of adding a second one.
                        int alarmManagerMode = alarm.getAlarmId();
                        Intent intent = new Intent(context, AlarmTriggerReceiver.class);
                        intent.putExtra("ALARM_TYPE", alarm.getAlarmType());
                        intent.putExtra("ALARM_ID", alarm.getAlarmId());
                        app.alarm.AlarmCustomData customData = alarm.getPayload();
                        // Custom data is optional; without it the extra is stored as a null bundle
                        // under the same key.
                        intent.putExtra("ALARM_CUSTOM_DATA", customData != null ? customData.bundle : null);
                        PendingIntent createAlarmPendingIntent = PendingIntent.getBroadcast(context, alarmManagerMode, intent, flag);
                        if (createAlarmPendingIntent != null) {
                            // The same PendingIntent serves as both the show intent and the
                            // operation, so the system's alarm-clock entry and the firing both
                            // target the receiver broadcast.
                            androidx.core.app.AlarmManagerCompat.setAlarmClock(_alarmManager, alarm.getTriggerTime(), createAlarmPendingIntent, createAlarmPendingIntent);
                        }
                    }

                } catch (Exception e) {
                    // The alarm is included in the message so that a failed schedule can be
                    // matched to its config.
                    Log.e("AlarmScheduleOrRowItems", "scheduleAlarm() failed for alarm=" + alarm, e);
                }
                // Any exception while scheduling is logged, and Unit is returned either way.
                return Unit.INSTANCE;
        }
    }
}
