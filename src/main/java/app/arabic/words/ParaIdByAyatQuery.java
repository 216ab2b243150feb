/*
 * Looks up the para_id of the tbl_LineQuran row that matches the surah id and ayat number given at
 * construction, and returns it as a boxed int.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParaIdByAyatQuery implements Function1 {
    public final int surahId;

    public final int ayatNumber;

    public ParaIdByAyatQuery(final int surahId, final int ayatNumber) {
        this.surahId = surahId;
        this.ayatNumber = ayatNumber;
    }

    @Override
    public final Object invoke(Object object) {
        final int surahId = this.surahId;
        final int ayatNumber = this.ayatNumber;
        final SQLiteConnection connection = (SQLiteConnection) object;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        final SQLiteStatement _stmt = connection.prepare(
                "SELECT para_id FROM tbl_LineQuran WHERE surat_id = ? and  ayat_number = ?");
        final long _surahId = surahId;
        // Only the first matching row is read; if several rows share the surah and ayat, the para
        // id of whichever row the database returns first wins.
        final int _result;
        try {
            _stmt.bindLong(1, _surahId);
            // The int ayat number is widened implicitly by bindLong, which has the same effect as
            // the explicit widening of the surah id above.
            _stmt.bindLong(2, ayatNumber);
            // Falls back to 0 when no row matches
            _result = _stmt.step() ? (int) _stmt.getLong(0) : 0;
        } finally {
            _stmt.close();
        }
        return _result;
    }
}
