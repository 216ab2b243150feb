package app.data3;

import Ab.b_2;

import Jf.Function1;

import c3.SQLiteConnection;
import c3.SQLiteStatement;

import com.quatalin.core.models.Masjid;

import Kf.Intrinsics;

/**
 * Given a connection, returns the one Masjid whose masjid_id equals masjidId. If no row matches,
 * it throws IllegalStateException.
 */
public final class MasjidByIdQuery implements Function1 {

    public final int masjidId;

    public MasjidByIdQuery(int masjidId) {
        this.masjidId = masjidId;
    }

    @Override // Jf.Function1
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.f(connection, "_connection");
            SQLiteStatement statement = connection.N1("SELECT * FROM Masjid WHERE ? = masjid_id");
            try {
                // Bind indexes start at 1.
                statement.q(1, this.masjidId);
                int idColumn = b_2.g(statement, "masjid_id");
                int masjidColumn = b_2.g(statement, "masjid");
                // Only the first row is read, and any further rows are ignored.
                if (statement.H1()) {
                    return new Masjid((int) statement.getLong(idColumn), statement.m1(masjidColumn));
                }
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.quatalin.core.models.Masjid'.");
            } finally {
                // The statement is closed on every path, including when an exception is thrown.
                statement.close();
            }
        } catch (Throwable th) {
            // Any throwable, including a checked one, propagates unchanged without being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows the given throwable unchanged, without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
