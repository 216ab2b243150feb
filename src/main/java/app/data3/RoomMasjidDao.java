package app.data3;

import app.continuation.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.util.a_2;

import com.quatalin.core.models.Masjid;

public final class RoomMasjidDao implements MasjidDao {

    public final RoomDatabase database;

    public RoomMasjidDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public final Object findMasjidById(int masjidId, Continuation<? super Masjid> continuation) {
        // Runs MasjidByIdQuery on this database and delivers the Masjid, or the thrown error,
        // through the continuation.
        return a_2.d(continuation, new MasjidByIdQuery(masjidId), this.database, true, false);
    }
}
