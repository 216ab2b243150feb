/*
 * Runs a caller-supplied statement whose placeholders are book number, surah id, then one per
 * listed id, executes it once and returns Unit.
 */
package app.arabic.words;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class DeleteBookmarksQuery implements Function1 {
    public final String sql;
    public final int bookNumber;
    public final int surahId;
    public final List ids;

    public DeleteBookmarksQuery(String sql, int bookNumber, int surahId, List ids) {
        this.sql = sql;
        this.bookNumber = bookNumber;
        this.surahId = surahId;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object object) {
        SQLiteConnection _connection = (SQLiteConnection) object;
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindLong(1, bookNumber);
            _stmt.bindLong(2, surahId);
            Iterator iterator = ids.iterator();
            // The listed ids fill the placeholders after the first two.
            int _argIndex = 3;
            while (iterator.hasNext()) {
                // Each element is cast to Number and narrowed to int before binding, so ids [4, 7]
                // bind to indexes 3 and 4 and the SQL must hold four placeholders; an empty list
                // binds only the first two.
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
