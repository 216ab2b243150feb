/*
 * Single-argument mapper chosen by variant: 0 cancels every alarm in a list of stored alarm
 * entities through the scheduler singleton, and any other value maps an ayat entry to its ayat
 * number.
 */
package app.alarm;

import com.quatalin.core.models.AyatInfoWithArabic;

import app.alarm.storage.AlarmEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ListMapper implements Function1 {

    // Selects which mapping invoke() runs
    public final int variant;

    public ListMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Cancels every stored alarm by id (the notifications were refused). A null list
            // throws. An empty list does nothing.
            case 0:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNull(list);
                    for (AlarmEntity alarmConfig : (List<AlarmEntity>) list) {
                        int id = alarmConfig.getId();
                        // The singleton is read inside the loop, so an empty list never checks it,
                        // while a non-empty list throws IllegalStateException before any cancel if
                        // the singleton was not initialised.
                        AlarmScheduler scheduler = AlarmScheduler.instance;
                        if (scheduler == null) {
                            throw new IllegalStateException("AlarmScheduler instance is null. Please init it first");
                        }
                        scheduler.cancelAlarm(id, new UnitFunction());
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AyatInfoWithArabic arabic = (AyatInfoWithArabic) obj;
                    // A null entry throws here, before getQuran is reached.
                    Intrinsics.checkNotNullParameter(arabic, "it");
                    return arabic.getQuran().getAyatNumber();
                }
        }
    }
}
