/*
 * Looks up alriro rows with their translations by number through one fixed join query and returns
 * every matching pair as a list. invoke takes the SQLite connection and binds the two constructor
 * values into the four placeholders. It then looks up column positions by name and turns each row
 * it steps through into an AlriroWithTranslation. The statement is closed whether the read
 * finishes or throws.
 */
package app.arabic.words;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.RoomEntityAlriro;
import com.quatalin.core.models.RoomEntityAlriroLanguage;

import java.util.ArrayList;

/**
 * A row matches when its alriro_number or its international_number equals bookNumber and its
 * translation language equals the second value.
 */
public final class AlriroByNumberQuery implements Function1 {
    /**
     * Bound twice, to placeholders 1 and 3, so it is compared with both alriro_number and
     * international_number.
     */
    public final int bookNumber;
    /**
     * Bound twice, to placeholders 2 and 4, and both times compared with hl.language_id.
     */
    public final int kitabId;

    /**
     * Only stores the two values; the query is prepared when invoke runs.
     */
    public AlriroByNumberQuery(int bookNumber, int kitabId) {
        this.bookNumber = bookNumber;
        this.kitabId = kitabId;
    }

    /**
     * obj must be a SQLiteConnection; null is rejected before the statement is prepared.
     */
    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement;
        int bookNumber = this.bookNumber;
        int kitabId = this.kitabId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Both OR branches can be true for one row, for example when alriro_number and
        // international_number are both 12 and bookNumber is 12, and SQLite still returns that
        // joined row only once.
        statement = _connection.prepare(
                "select h.*, hl.* from alriro h INNER JOIN  alriro_languages hl on hl.alriro_record_id = h.record_id"
                        + " WHERE  (h.alriro_number = ?  and hl.language_id =?) or (h.international_number = ? "
                        + " and hl.language_id =?)");
        try {
            statement.bindLong(1, bookNumber);
            // These copies are reused for placeholders 3 and 4. The binding order must follow the
            // ? order in the SQL text: number, language, number, language.
            long kitabIdValue = kitabId;
            statement.bindLong(2, kitabIdValue);
            long bookNumberValue = bookNumber;
            statement.bindLong(3, bookNumberValue);
            statement.bindLong(4, kitabIdValue);
            // Resolved by name across the h.* and hl.* columns, so renaming a column in either
            // table makes this throw before the first row.
            int recordIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_id");
            int alriroNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alriro_number");
            int arabicIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "arabic");
            int arabicWithoutAeraabIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "arabic_without_aeraab");
            int internationalNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "international_number");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int bookmarkedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmarked");
            int kitabIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kitab_id");
            int bookNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_number");
            int volumeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volume");
            // The "id" column becomes the translation's id. The alriro entity is keyed by
            // record_id instead.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int alriroIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alriro");
            int baabIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "baab");
            int kitabIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kitab");
            int raviIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ravi");
            int takhreejIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "Takhreej");
            int wazahatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wazahat");
            int languageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language_id");
            int alriroIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alriro_id");
            int alriroRecordIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alriro_record_id");
            // The list can hold several entries, for example one alriro matched by alriro_number
            // and another by international_number.
            ArrayList arrayList = new ArrayList();
            // Each step gives one joined row, so an alriro with several translation rows in the
            // chosen language appears once for each of them.
            while (statement.step()) {
                // Integer columns are cast from long to int, so values outside the int range keep
                // only their low 32 bits.
                int recordId = (int) statement.getLong(recordIdIndex);
                int alriroNumber = (int) statement.getLong(alriroNumberIndex);
                String arabic = statement.getText(arabicIndex);
                // arabic_without_aeraab and the optional translation fields map NULL to null.
                // arabic and alriro are read without that check.
                String arabicWithoutAeraab = statement.isNull(arabicWithoutAeraabIndex) ? null : statement.getText(arabicWithoutAeraabIndex);
                int internationalNumber = (int) statement.getLong(internationalNumberIndex);
                int status = (int) statement.getLong(statusIndex);
                int bookmarked = (int) statement.getLong(bookmarkedIndex);
                int alriroKitabId = (int) statement.getLong(kitabIdIndex);
                int alriroBookNumber = (int) statement.getLong(bookNumberIndex);
                int volume = (int) statement.getLong(volumeIndex);
                // The entity is built only from h.* columns of the current row.
                RoomEntityAlriro roomEntityAlriro = new RoomEntityAlriro(recordId, alriroNumber, arabic, arabicWithoutAeraab, internationalNumber, status, bookmarked, alriroKitabId, alriroBookNumber, volume);
                int translationId = (int) statement.getLong(idIndex);
                String alriro = statement.getText(alriroIndex);
                String baab = statement.isNull(baabIndex) ? null : statement.getText(baabIndex);
                String kitab = statement.isNull(kitabIndex) ? null : statement.getText(kitabIndex);
                String ravi = statement.isNull(raviIndex) ? null : statement.getText(raviIndex);
                String takhreej = statement.isNull(takhreejIndex) ? null : statement.getText(takhreejIndex);
                String wazahat = statement.isNull(wazahatIndex) ? null : statement.getText(wazahatIndex);
                // The translation keeps its own id and its language_id, alriro_id and
                // alriro_record_id; because of the join condition, alriro_record_id always equals
                // the paired entity's recordId.
                arrayList.add(new AlriroWithTranslation(roomEntityAlriro, new RoomEntityAlriroLanguage(translationId, alriro, baab, kitab, ravi, takhreej, wazahat, (int) statement.getLong(languageIdIndex), (int) statement.getLong(alriroIdIndex), (int) statement.getLong(alriroRecordIdIndex))));
            }
            // An empty list, not null, when nothing matches.
            return arrayList;
        } finally {
            // Releases the statement after success and after any exception thrown inside the try.
            statement.close();
        }
    }
}
