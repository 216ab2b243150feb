/*
 * Finds the first ayat of a para: among the tbl_LineQuran rows with the given para_id, it returns
 * the one that sorts lowest by surah id and then ayat number, as a SurahAyatModel. For rows (2,5),
 * (1,9) and (1,3), the ordering picks surah 1, ayat 3.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.SurahAyatModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SurahAyatByParaQuery implements Function1 {
    public final int paraId;

    public SurahAyatByParaQuery(final int paraId) {
        this.paraId = paraId;
    }

    @Override
    public final Object invoke(Object object) {
        final int paraId = this.paraId;
        final SQLiteConnection connection = (SQLiteConnection) object;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        final SQLiteStatement _stmt = connection.prepare(
                "SELECT surat_id,ayat_number FROM tbl_LineQuran WHERE para_id = ? ORDER BY surat_id ASC, ayat_number ASC LIMIT 1");
        final long _paraId = paraId;
        try {
            _stmt.bindLong(1, _paraId);
            // A para with no rows throws IllegalStateException instead of returning null, so
            // callers should ask only for para ids that exist.
            if (!_stmt.step()) {
                throw new IllegalStateException(
                        "The query result was empty, but expected a single row to return a NON-NULL object of type 'com.quatalin.core.models.SurahAyatModel'.");
            }
            // Columns are read by position, 0 for surat_id and 1 for ayat_number, matching the
            // select list; both are narrowed from long to int.
            final int _tmpSurahId = (int) _stmt.getLong(0);
            final int _tmpAyatNumber = (int) _stmt.getLong(1);
            return new SurahAyatModel(_tmpSurahId, _tmpAyatNumber);
        } finally {
            _stmt.close();
        }
    }
}
