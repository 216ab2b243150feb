/*
 * Reports whether any BookMark row has the given ayatId, using a single EXISTS query on the
 * connection passed to invoke and returning a boxed Boolean.
 */
package app.arabic.words;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class BookMarkExistsQuery implements Function1 {
    public final int ayatId;

    public BookMarkExistsQuery(int ayatId) {
        this.ayatId = ayatId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement;
        int ayatId = this.ayatId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // EXISTS stops at the first matching row, so duplicate bookmarks for one ayatId still give
        // 1.
        statement = _connection.prepare("SELECT EXISTS (SELECT * FROM BookMark WHERE ayatId =?)");
        try {
            statement.bindLong(1, ayatId);
            boolean exists = false;
            // A SELECT EXISTS returns one row holding 0 or 1. If the step finds no row, the result
            // stays false.
            if (statement.step()) {
                int result = (int) statement.getLong(0);
                if (result != 0) {
                    exists = true;
                }
            }
            return Boolean.valueOf(exists);
        } finally {
            statement.close();
        }
    }
}
