/*
 * Deletes every row of the BookMark table on the connection passed to invoke and returns Unit; the
 * statement is closed even if the step throws.
 */
package app.arabic.words;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class DeleteAllBookMarksQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        statement = _connection.prepare("DELETE FROM BookMark");
        try {
            // A single step runs the whole DELETE; nothing is read back, so the number of removed
            // rows is not reported.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
