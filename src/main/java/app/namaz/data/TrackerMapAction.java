/*
 * Hands the LongSparseArray it receives, together with the connection captured at construction, to
 * the DAO's fillNamazTrackersByTrackerIds, and returns Unit.
 */
package app.namaz.data;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

import androidx.collection.LongSparseArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TrackerMapAction implements Function1 {
    public final NamazTrackerDao_Impl _this;
    public final SQLiteConnection _connection;

    public TrackerMapAction(NamazTrackerDao_Impl namazTrackerDao_Impl, SQLiteConnection connection) {
        this._this = namazTrackerDao_Impl;
        this._connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        LongSparseArray _tmpMap = (LongSparseArray) obj;
        // A null map fails this check and throws before the DAO method is called.
        Intrinsics.checkNotNullParameter(_tmpMap, "_tmpMap");
        _this.fillNamazTrackersByTrackerIds(_connection, _tmpMap);
        return Unit.INSTANCE;
    }
}
