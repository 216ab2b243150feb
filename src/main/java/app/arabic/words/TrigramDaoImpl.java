/*
 * Answers trigram lookups with read-only queries run by DBUtil.performSuspending. The one-word
 * search is an inline lambda, and the two-word search reuses TrigramAndBookmarkQueryTx.
 */
package app.arabic.words;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.Trigram;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class TrigramDaoImpl implements TrigramDao {
    /**
     * Database whose read connections both lookups use.
     */
    public final RoomDatabase database;

    public TrigramDaoImpl(final RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Object findTrigramsByFirst(final String firstWord,
                                      final Continuation<? super List<Trigram>> $completion) {
        // true, false asks for a read-only connection and no transaction; the return value is
        // either the suspension marker or the finished list.
        return DBUtil.performSuspending(this.database, true, false, (SQLiteConnection _connection) -> {
            // Rows are ordered by occurrence, highest first, and a word with no rows gives an
            // empty list.
            SQLiteStatement _stmt = _connection.prepare("select * from trigram where data_1 = ? order by occurrence desc");
            try {
                _stmt.bindText(1, firstWord);
                List<Trigram> _result = new java.util.ArrayList<>();
                while (_stmt.step()) {
                    _result.add(new Trigram((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")),
                            _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data_1")),
                            _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data_2")),
                            _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data_3")),
                            (int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "occurrence"))));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object findTrigrams(final String firstWord, final String secondWord,
                               final Continuation<? super List<Trigram>> $completion) {
        // Mode 1 selects the trigram branch, which binds firstWord and secondWord to data_1 and
        // data_2.
        return DBUtil.performSuspending(this.database, true, false, new TrigramAndBookmarkQueryTx(firstWord, secondWord, 1), $completion);
    }
}
