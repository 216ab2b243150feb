/*
 * Writes status and jamat on the tbl_namaz_tracker rows that match both a tracker id and a namaz
 * type, with all four values captured at construction. Given an SQLiteConnection, it binds the
 * values in placeholder order, steps once, closes the statement in finally, and rethrows any
 * failure unchanged.
 */
package app.namaz.data;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UpdateTrackerStatus implements Function1 {
    public final boolean $status;
    public final boolean $jamat;
    public final long $trackerId;
    public final String $namazType;

    public UpdateTrackerStatus(boolean status, boolean jamat, long trackerId, String namazType) {
        this.$status = status;
        this.$jamat = jamat;
        this.$trackerId = trackerId;
        this.$namazType = namazType;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean status = this.$status;
            boolean jamat = this.$jamat;
            long trackerId = this.$trackerId;
            String namazType = this.$namazType;
            SQLiteConnection _connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement _stmt = _connection.prepare("UPDATE tbl_namaz_tracker SET status = ?, jamat = ? WHERE tracker_id = ? AND namazType = ?");
            try {
                // SQLite has no boolean type, so the flags are stored as 1 or 0; for example,
                // status true with jamat false binds 1 and 0.
                _stmt.bindLong(1, status ? 1L : 0L);
                _stmt.bindLong(2, jamat ? 1L : 0L);
                _stmt.bindLong(3, trackerId);
                // Because the WHERE clause requires both tracker_id and namazType to match, other
                // namaz types under the same tracker id are left unchanged.
                _stmt.bindText(4, namazType);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
