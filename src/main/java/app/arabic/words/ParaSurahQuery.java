/*
 * Lists the surah and ayat number of every tbl_QuranComplete row whose para_id equals the given
 * id, as ParaSurahListModel pairs. They come in whatever order SQLite returns them, since the
 * query has no ORDER BY.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.ParaSurahListModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParaSurahQuery implements Function1 {
    public final int paraId;

    public ParaSurahQuery(int paraId) {
        this.paraId = paraId;
    }

    @Override
    public final Object invoke(Object value) {
        List result;
        int id = this.paraId;
        SQLiteConnection connection = (SQLiteConnection) value;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT surat_id,ayat_number FROM tbl_QuranComplete WHERE para_id = ?");
        try {
            statement.bindLong(1, (long) id);
            result = new ArrayList();
            while (statement.step()) {
                // Columns are read by position, 0 for surat_id and 1 for ayat_number, matching the
                // select list. An unknown para id gives an empty list.
                int surah = (int) statement.getLong(0);
                int ayat = (int) statement.getLong(1);
                result.add(new ParaSurahListModel(surah, ayat));
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
