/*
 * Reads one Masjid row by id on a SQLite connection passed in as the lambda argument, for use with
 * Room's DBUtil; a missing row raises IllegalStateException rather than returning null.
 */
package app.data3;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.Masjid;

import kotlin.jvm.internal.Intrinsics;

public final class MasjidByIdQuery implements Function1 {

    public final int masjidId;

    public MasjidByIdQuery(int masjidId) {
        this.masjidId = masjidId;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // The id is bound to the single placeholder at index 1; column indexes are looked up
            // by name, so the column order of SELECT * does not matter.
            SQLiteStatement statement = connection.prepare("SELECT * FROM Masjid WHERE ? = masjid_id");
            try {
                statement.bindLong(1, this.masjidId);
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "masjid_id");
                int masjidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "masjid");
                // Only the first row is read; if none exists the code throws instead of returning
                // null.
                if (statement.step()) {
                    return new Masjid((int) statement.getLong(idColumn), statement.getText(masjidColumn));
                }
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.quatalin.core.models.Masjid'.");
            } finally {
                statement.close();
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, is rethrown as is, so invoke() needs no throws
            // clause.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows the given throwable unchanged, without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
