/*
 * Builds the diagnostic for a failed connection acquire. It names the reader or writer kind, then
 * appends the writer pool's state followed by the reader pool's state through each pool's d
 * method. The text is raised as a SQLite exception, and the pool's q field picks the outcome: 1
 * rethrows, 2 prints the stack trace, and any other value drops the error so that invoke returns
 * Unit.
 */
package app.room.connection;

import android.database.SQLException;

import androidx.sqlite.SQLite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimeoutMessage implements Function0 {
    public final androidx.room.coroutines.a_2 pool;
    public final boolean isReader;

    public TimeoutMessage(androidx.room.coroutines.a_2 pool, boolean isReader) {
        this.pool = pool;
        this.isReader = isReader;
    }

    @Override
    public final Object invoke() {

        String str = (this.isReader ? "reader" : "writer");
        StringBuilder message = new StringBuilder();
        String initialMessage = "Timed out attempting to acquire a " + str + " connection.";
        message.append(initialMessage);
        message.append("\n\nWriter pool:\n");
        this.pool.b.d(message);
        message.append("Reader pool:");

        message.append('\n');
        this.pool.a.d(message);

        String messageString = message.toString();
        try {
            // Always throws; the pool's mode decides whether the error is rethrown or only printed.
            SQLite.throwSQLiteException(5, messageString);
            throw null;

        } catch (SQLException e) {
            int q = this.pool.q;
            if (q == 1) {
                throw e;
            }
            if (q == 2) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;

    }
}
