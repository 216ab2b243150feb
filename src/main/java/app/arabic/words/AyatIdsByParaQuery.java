/*
 * Lists the ayat ids of tbl_LineQuran rows whose para_id equals the value given at construction,
 * sorted ascending, as Integer values. A para with no rows yields an empty list.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AyatIdsByParaQuery implements Function1 {
    public final int paraId;

    public AyatIdsByParaQuery(final int paraId) {
        this.paraId = paraId;
    }

    @Override
    public final Object invoke(Object object) {
        final int paraId = this.paraId;
        final SQLiteConnection connection = (SQLiteConnection) object;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        final SQLiteStatement _stmt = connection.prepare(
                "SELECT ayat_id FROM tbl_LineQuran WHERE para_id = ? ORDER BY ayat_id ASC");
        final ArrayList<Integer> _result;
        try {
            _stmt.bindLong(1, paraId);
            _result = new ArrayList<>();
            while (_stmt.step()) {
                // The column is read as a long and narrowed to int. Each row adds one element, so
                // an ayat id stored on several rows of the para appears several times.
                _result.add(Integer.valueOf((int) _stmt.getLong(0)));
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }
}
