/*
 * Deletes the tbl_namaz_tracker rows whose tracker_id equals the id captured at construction,
 * using the SQLiteConnection it receives as its argument. The statement is prepared, bound,
 * stepped once and then closed in a finally block, so it is released even when binding or stepping
 * throws. Any throwable then passes through rethrow unchanged.
 */
package app.namaz.data;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeleteTrackerById implements Function1 {
    public final long $trackerId;

    public DeleteTrackerById(long trackerId) {
        this.$trackerId = trackerId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long trackerId = this.$trackerId;
            SQLiteConnection _connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM tbl_namaz_tracker WHERE tracker_id = ?");
            try {
                // Placeholder indexes are 1-based, so 1 is the single placeholder.
                _stmt.bindLong(1, trackerId);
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
