package app.namaz.data;

import Jf.l_2;

import com.quatalin.core.models.namazTrackerModel.NamazTrackerEntity;

/**
 * Writes the captured NamazTrackerEntity through the DAO's namaz tracker upsert adapter, on the
 * connection passed in.
 */
public final class InsertNamazTrackerEntity implements l_2 {
    public final NamazTrackerDao_Impl _this;
    public final NamazTrackerEntity $namazTrackerEntity;

    public InsertNamazTrackerEntity(NamazTrackerDao_Impl namazTrackerDao_Impl, NamazTrackerEntity namazTrackerEntity) {
        this._this = namazTrackerDao_Impl;
        this.$namazTrackerEntity = namazTrackerEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        c3.a_2 _connection = (c3.a_2) obj;
        Kf.i_2.f(_connection, "_connection");
        // This uses a different adapter from the one for TrackerEntity.
        _this.__upsertAdapterOfNamazTrackerEntity.m(_connection, $namazTrackerEntity);
        return wf.g_2.a;
    }
}
