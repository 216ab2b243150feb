/*
 * Picks one of two behaviours by classId. With 0, the argument is a NamazDuaModel, and the result
 * is SingleFieldToString.join of its id, its seq and a comma. With any other classId, the argument
 * is treated as a Throwable, a scheduling-failure message is built from it, and Unit is returned.
 */
package app.namaz.ui;

import android.util.Log;

import com.quatalin.core.models.NamazDuaModel;

import common.SingleFieldToString;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.DebugConfig;

public final class AlarmSchedulingLogger implements Function1 {

    public final int classId;

    public AlarmSchedulingLogger(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.classId;
        if (id == 0) {
            NamazDuaModel it = (NamazDuaModel) obj;
            Intrinsics.f(it, "it");
            return SingleFieldToString.join(it.getId(), it.getSeq(), ",");
        }
        String msg = "failed getting alarm id when scheduling. error=" + (Throwable) obj;
        Intrinsics.f(msg, "msg");
        // The message is logged only while DebugConfig.instance is non-null; otherwise it is built
        // and dropped.
        if (DebugConfig.instance != null) {
            Log.e(String.valueOf(6), msg);
        }
        return Unit.INSTANCE;
    }
}
