/*
 * Reads the arabic_without_aeraab_arabic value of every tbl_arabic_words row whose ayat_id equals
 * the id fixed at construction. It returns those values as a list of strings, in the order the
 * database yields them.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArabicWordsQuery implements Function1 {
    public final int ayatId;

    public ArabicWordsQuery(final int ayatId) {
        this.ayatId = ayatId;
    }

    @Override
    public final Object invoke(Object object) {
        final int ayatId = this.ayatId;
        final SQLiteConnection connection = (SQLiteConnection) object;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        final SQLiteStatement _stmt = connection.prepare(
                "select arabic_without_aeraab_arabic from tbl_arabic_words where ayat_id = ?");
        // If no row matches, the result is an empty list, never null.
        final ArrayList<String> _result;
        try {
            // The id fills the single placeholder; the finally block closes the statement even if
            // binding or stepping throws.
            _stmt.bindLong(1, ayatId);
            _result = new ArrayList<>();
            while (_stmt.step()) {
                _result.add(_stmt.getText(0));
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }
}
