/*
 * One Function1 type that serves three purposes, chosen by the queryType fixed in the constructor.
 * Type 0 takes a string and returns its index in ARABIC_NAMES. Type 1 takes a database connection
 * and reads all BookMark rows. Any other type reads the distinct alphabet values from
 * tbl_urdu_mutradif. Statements are closed in finally blocks. Any throwable is rethrown unchanged
 * through sneakyThrow.
 */
package islam.names.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.data.AllahNameData;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.BookMark;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class QueryFunction implements Function1 {
    public final int queryType;

    public QueryFunction(int i) {
        this.queryType = i;
    }

    @Override
    public Object invoke(final Object p) {
        try {
            switch (this.queryType) {
                case 0:
                    String value = (String) p;
                    Intrinsics.checkNotNullParameter(value,"value");
                   // Returns the first matching index, or -1 when absent. For example, a name
                   // stored at slot 3 gives 3.
                   return ArraysKt.indexOf(AllahNameData.ARABIC_NAMES,value);
                case 1:
                    SQLiteConnection connection = (SQLiteConnection) p;
                    Intrinsics.checkNotNullParameter(connection,"_connection");
                    final String sql = "SELECT * FROM BookMark";
                    final SQLiteStatement stmt = connection.prepare(sql);
                    try {
                        // Columns are looked up by name, so column order does not matter, but a
                        // missing column throws before any row is read.
                        final int idColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        final int ayatIdColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ayatId");
                        final List<BookMark> result = new ArrayList<BookMark>();
                        while (stmt.step()) {
                            final BookMark _item;
                            final int _tmpId;
                            // Each 64-bit value is narrowed to int, so values beyond the int range
                            // wrap around.
                            _tmpId = (int)(stmt.getLong(idColumnIndex));
                            final int _tmpAyatId;
                            _tmpAyatId = (int)(stmt.getLong(ayatIdColumnIndex));
                            _item = new BookMark(_tmpId,_tmpAyatId);
                            result.add(_item);
                        }
                        return result;
                    } finally {
                        // The statement is closed on every exit, whether rows were returned or
                        // reading failed.
                        stmt.close();
                    }
                // Any queryType other than 0 or 1 lands here, not only 2.
                default:
                    SQLiteConnection connectionURDU = (SQLiteConnection) p;
                    Intrinsics.checkNotNullParameter(connectionURDU,"_connection");
                    final String _sql = "SELECT DISTINCT alphabet FROM tbl_urdu_mutradif";
                    final SQLiteStatement _stmt = connectionURDU.prepare(_sql);
                    try {
                        final List<String> _result = new ArrayList<String>();
                        while (_stmt.step()) {
                            final String _item_1;
                            // The query selects only one column, so the text is read from index 0.
                            // Duplicates are removed by DISTINCT in SQL, not in Java.
                            _item_1 = _stmt.getText(0);
                            _result.add(_item_1);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the database pass through invoke, which cannot declare them,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
