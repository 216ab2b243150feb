/*
 * Writes one TrackerEntity through the DAO's tracker upsert adapter, using the connection passed
 * to invoke and the DAO and entity captured at construction, then returns Unit.
 */
package app.namaz.data;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

import com.quatalin.core.models.namazTrackerModel.TrackerEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InsertTrackerEntity implements Function1 {
    public final NamazTrackerDao_Impl _this;
    public final TrackerEntity $trackerEntity;

    public InsertTrackerEntity(NamazTrackerDao_Impl namazTrackerDao_Impl, TrackerEntity trackerEntity) {
        this._this = namazTrackerDao_Impl;
        this.$trackerEntity = trackerEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        // A null connection throws here, before the adapter is reached.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        _this.__upsertAdapterOfTrackerEntity.upsert(_connection, $trackerEntity);
        return Unit.INSTANCE;
    }
}
