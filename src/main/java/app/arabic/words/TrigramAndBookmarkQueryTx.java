/*
 * One function object runs either of two reads, chosen by mode. Mode 0 runs a caller-supplied
 * bookmark query bound to a list of ids; any other value runs a trigram lookup on two words,
 * ordered by occurrence. The meaning of sqlOrFirstWord and the type of queryArg change with mode,
 * so the constructor arguments must match it. TrigramDaoImpl.findTrigrams builds it with mode 1.
 */
package app.arabic.words;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.BookMarkCollection;
import com.quatalin.core.models.Trigram;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TrigramAndBookmarkQueryTx implements Function1 {
    // 0: bookmark rows for the SQL in sqlOrFirstWord bound to the ids in queryArg;
    // otherwise: trigrams for the words in sqlOrFirstWord and queryArg.
    public final int mode;
    /**
     * SQL text in mode 0, the first trigram word otherwise.
     */
    public final String sqlOrFirstWord;
    /**
     * A List of Number in mode 0, otherwise the second trigram word as a String.
     */
    public final Object queryArg;

    public TrigramAndBookmarkQueryTx(String sqlOrFirstWord, Object queryArg, int mode) {
        this.mode = mode;
        this.sqlOrFirstWord = sqlOrFirstWord;
        this.queryArg = queryArg;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // The cast is unchecked, so a wrong element type fails only when the loop reads
                // it.
                List<? extends Number> ids = (List<? extends Number>) this.queryArg;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                SQLiteStatement _stmt = _connection.prepare(this.sqlOrFirstWord);
                try {
                    int i = 1;
                    for (Number id : ids) {
                        // Placeholders are filled 1-based in list order, so the SQL needs one per
                        // id; e.g. ids [4, 9] bind 4 to argument 1 and 9 to argument 2.
                        _stmt.bindLong(i, id.intValue());
                        i++;
                    }
                    // The result must have id, collectionId and ayatId columns, or
                    // getColumnIndexOrThrow throws before any row is read.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfCollectionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collectionId");
                    int _columnIndexOfAyatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ayatId");
                    List<BookMarkCollection> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        // Each column is read as a long and narrowed to int.
                        BookMarkCollection _item = new BookMarkCollection((int) _stmt.getLong(_columnIndexOfId), (int) _stmt.getLong(_columnIndexOfCollectionId), (int) _stmt.getLong(_columnIndexOfAyatId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            default: {
                String firstWord = this.sqlOrFirstWord;
                String secondWord = (String) this.queryArg;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Both words must match exactly, and rows come back with the highest occurrence
                // first.
                SQLiteStatement _stmt = _connection.prepare("select * from trigram where data_1 = ? and data_2 = ?  order by occurrence desc");
                try {
                    _stmt.bindText(1, firstWord);
                    _stmt.bindText(2, secondWord);
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfData1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data_1");
                    int _columnIndexOfData2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data_2");
                    int _columnIndexOfData3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data_3");
                    int _columnIndexOfOccurrence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "occurrence");
                    List<Trigram> _result = new ArrayList<>();
                    // No matching rows gives an empty list, not null.
                    while (_stmt.step()) {
                        int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                        String _tmpData1 = _stmt.getText(_columnIndexOfData1);
                        String _tmpData2 = _stmt.getText(_columnIndexOfData2);
                        String _tmpData3 = _stmt.getText(_columnIndexOfData3);
                        int _tmpOccurrence = (int) _stmt.getLong(_columnIndexOfOccurrence);
                        _result.add(new Trigram(_tmpId, _tmpData1, _tmpData2, _tmpData3, _tmpOccurrence));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
