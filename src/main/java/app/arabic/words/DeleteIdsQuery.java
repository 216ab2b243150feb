/*
 * Runs a caller-supplied statement that takes one leading id and then one placeholder per listed
 * id, executes it in a single step and returns Unit.
 */
package app.arabic.words;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class DeleteIdsQuery implements Function1 {
    public final String sql;
    public final int id;
    public final List ids;

    public DeleteIdsQuery(int id, String sql, List ids) {
        this.sql = sql;
        this.id = id;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object object) {
        SQLiteConnection _connection = (SQLiteConnection) object;
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindLong(1, id);
            Iterator iterator = ids.iterator();
            // The listed ids fill the placeholders after the first one.
            int _argIndex = 2;
            while (iterator.hasNext()) {
                // Example: ids [10, 11, 12] bind to indexes 2, 3 and 4, so the SQL needs four
                // placeholders; an element that is not a Number fails the cast.
                _stmt.bindLong(_argIndex, ((Number) iterator.next()).intValue());
                _argIndex++;
            }
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }
}
