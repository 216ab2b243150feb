/*
 * Runs one caller-supplied SQL statement once, binding a row id first and then each id from a
 * list, in order.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindIdsAndExecuteTx implements Function1<SQLiteConnection, Unit> {
    public final String sql;

    public final int rowId;
    public final ArrayList ids;

    public BindIdsAndExecuteTx(String sql, int rowId, ArrayList ids) {
        this.sql = sql;
        this.rowId = rowId;
        this.ids = ids;
    }

    @Override
    public Unit invoke(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(this.sql);
        try {
            _stmt.bindLong(1, (long) this.rowId);
            // The ids follow the row id, starting at argument 2.
            int i = 1;
            // Each element must be a Number, or the cast fails during iteration; e.g. rowId 7 with
            // ids [3, 5] binds 7, 3 and 5 to arguments 1, 2 and 3.
            for (Number id : (Iterable<Number>) this.ids) {
                // intValue narrows each id to int before it is widened back to long for binding.
                _stmt.bindLong(i + 1, id.intValue());
                i++;
            }
            // A single step executes the statement, and any result row is ignored.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
