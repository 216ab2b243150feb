package app.namaz.data;

import Jf.l_2;

import com.quatalin.core.models.namazTrackerModel.TrackerEntity;

/**
 * Writes the captured TrackerEntity through the DAO's upsert adapter for that entity type.
 */
public final class InsertTrackerEntity implements l_2 {
    public final NamazTrackerDao_Impl _this;
    public final TrackerEntity $trackerEntity;

    public InsertTrackerEntity(NamazTrackerDao_Impl namazTrackerDao_Impl, TrackerEntity trackerEntity) {
        this._this = namazTrackerDao_Impl;
        this.$trackerEntity = trackerEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        c3.a_2 _connection = (c3.a_2) obj;
        Kf.i_2.f(_connection, "_connection");
        // The entity is passed exactly as it was captured at construction.
        _this.__upsertAdapterOfTrackerEntity.q(_connection, $trackerEntity);
        return wf.g_2.a;
    }
}
