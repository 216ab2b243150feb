/*
 * Finds the collections that hold at least one bookmark for a given book number. It joins
 * AlriroCollection to AlriroBookMarkCollection and reads each matching collection into a list.
 */
package app.arabic.words;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.AlriroCollection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AlriroCollectionsByBookNumberTx implements Function1<SQLiteConnection, List<AlriroCollection>> {
    public final int bookNumber;

    public AlriroCollectionsByBookNumberTx(int bookNumber) {
        this.bookNumber = bookNumber;
    }

    @Override
    public List<AlriroCollection> invoke(SQLiteConnection _connection) {
        // GROUP BY c.id collapses the join, so a collection appears once however many of its
        // bookmarks match; e.g. collection 3 with two bookmarks in book 5 yields one row.
        SQLiteStatement _stmt = _connection.prepare("SELECT c.* FROM AlriroCollection c INNER JOIN AlriroBookMarkCollection bc ON c.id = bc.collectionId WHERE book_number = ? GROUP BY c.id");
        try {
            _stmt.bindLong(1, (long) this.bookNumber);
            // Column positions are looked up by name once, before stepping, so a missing column
            // throws here rather than partway through the loop.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
            List<AlriroCollection> _result = new ArrayList<>();
            while (_stmt.step()) {
                // The id is read as a long and narrowed to int.
                AlriroCollection _item = new AlriroCollection((int) _stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfColor));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally, so the statement is released even when binding or reading throws.
            _stmt.close();
        }
    }
}
