/*
 * Builds one KitabModel for each kitab_id that has translations in a given language, with the
 * lowest and highest alriro_number in that kitab. Results are ordered by the lowest number, and
 * the statement is closed on every exit.
 */
package app.arabic.words;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.quatalin.core.models.KitabModel;

import java.util.ArrayList;

public final class KitabListQuery implements Function1 {
    /**
     * Bound to hl.language_id, the query's only placeholder.
     */
    public final int $languageId;

    public KitabListQuery(int languageId) {
        this.$languageId = languageId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement;
        int languageId = this.$languageId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Rows are grouped by kitab_id alone, so book_number and kitab come from one row of each
        // group. For example, a kitab holding alriro 1–57 gives start 1 and end 57.
        statement = _connection.prepare("select h.book_number,h.kitab_id,hl.kitab,min(h.alriro_number) as start_alriro,max(h.alriro_number) as end_alriro From alriro h INNER JOIN alriro_languages hl on hl.alriro_record_id = h.record_id WHERE hl.language_id = ? Group by h.kitab_id order by min(h.alriro_number)");
        try {
            statement.bindLong(1, languageId);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // Columns are read by position: 0 book_number, 1 kitab_id, 2 kitab, 3
                // start_alriro, 4 end_alriro. The constructor receives them in the order kitab_id,
                // kitab, book_number, start, end, so reordering the SELECT list changes what each
                // argument gets.
                arrayList.add(new KitabModel((int) statement.getLong(1), statement.getText(2), (int) statement.getLong(0), (int) statement.getLong(3), (int) statement.getLong(4)));
            }
            // Empty when the language has no translation rows.
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
