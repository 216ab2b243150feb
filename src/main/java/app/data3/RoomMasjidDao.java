/*
 * Implements MasjidDao over a RoomDatabase: findMasjidById runs a MasjidByIdQuery through
 * DBUtil.performSuspending as a read-only call outside a transaction.
 */
package app.data3;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.quatalin.core.models.Masjid;

public final class RoomMasjidDao implements MasjidDao {

    public final RoomDatabase database;

    public RoomMasjidDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public final Object findMasjidById(int masjidId, Continuation<? super Masjid> continuation) {
        return DBUtil.performSuspending(this.database, true, false, new MasjidByIdQuery(masjidId), continuation);
    }
}
