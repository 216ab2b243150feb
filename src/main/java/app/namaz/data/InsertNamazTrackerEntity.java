/*
 * Upserts one NamazTrackerEntity through the DAO's upsert adapter on the connection it receives,
 * and returns Unit. The DAO and the entity are captured at construction, so the code that supplies
 * the connection only has to invoke the function.
 */
package app.namaz.data;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

import com.quatalin.core.models.namazTrackerModel.NamazTrackerEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InsertNamazTrackerEntity implements Function1 {
    public final NamazTrackerDao_Impl _this;
    public final NamazTrackerEntity $namazTrackerEntity;

    public InsertNamazTrackerEntity(NamazTrackerDao_Impl namazTrackerDao_Impl, NamazTrackerEntity namazTrackerEntity) {
        this._this = namazTrackerDao_Impl;
        this.$namazTrackerEntity = namazTrackerEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // An upsert updates the row when the entity's key already exists and inserts it otherwise.
        _this.__upsertAdapterOfNamazTrackerEntity.upsert(_connection, $namazTrackerEntity);
        return Unit.INSTANCE;
    }
}
