/*
 * Removes the BookMark rows whose ayatId equals the value given to the constructor, using the
 * connection passed to invoke, and returns Unit once the statement has been stepped and closed.
 */
package app.arabic.words;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class DeleteBookMarkByAyatQuery implements Function1 {
    public final int ayatId;

    public DeleteBookMarkByAyatQuery(int ayatId) {
        this.ayatId = ayatId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement;
        int ayatId = this.ayatId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        statement = _connection.prepare("DELETE FROM BookMark WHERE ayatId = ?");
        try {
            statement.bindLong(1, ayatId);
            // An ayatId with no bookmark leaves the table unchanged and causes no error.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
