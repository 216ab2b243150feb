/*
 * Runs a caller-supplied SQL query on a SQLite connection and turns every result row into an
 * AlriroWithTranslation, which pairs an alriro entity with one translation row. The constructor
 * stores the SQL, a number that is bound first and a list of ids that are bound after it. When
 * invoke is called with the connection, it prepares the statement, binds the values and looks up
 * each column position by name once. It then steps through the rows and builds a new ArrayList.
 * The statement is closed on every exit, including when an exception is thrown.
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
import java.util.Iterator;
import java.util.List;

public final class AlriroByIdsQuery implements Function1 {
    /**
     * Bound to the first placeholder of sql.
     */
    public final int $bookNumber;
    /**
     * Must contain exactly 1 + $kitabIds.size() placeholders, filled in this order: $bookNumber,
     * then each id as the iterator returns it.
     */
    public final String sql;
    /**
     * A raw list whose elements are cast to Number and narrowed with intValue before binding, so a
     * Long above Integer.MAX_VALUE binds with its high bits lost.
     */
    public final List $kitabIds;

    /**
     * Only stores the three references, keeping the list as given; nothing is checked or bound
     * until invoke runs.
     */
    public AlriroByIdsQuery(int bookNumber, String sql, List kitabIds) {
        this.sql = sql;
        this.$bookNumber = bookNumber;
        this.$kitabIds = kitabIds;
    }

    /**
     * obj must be a SQLiteConnection: any other type fails the cast, and null fails the not-null
     * check before anything is prepared.
     */
    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement;
        int bookNumber = this.$bookNumber;
        List kitabIds = this.$kitabIds;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Prepared before the try, so if prepare fails there is no statement for the finally block
        // to close.
        statement = _connection.prepare(this.sql);
        try {
            statement.bindLong(1, bookNumber);
            // kitab ids are bound after the book number, starting at index 2
            Iterator it = kitabIds.iterator();
            int index = 2;
            while (it.hasNext()) {
                // Each id is narrowed to int and widened back to long; with ids [7, 9]
                // placeholders 2 and 3 receive 7 and 9, and index ends at 4.
                statement.bindLong(index, ((Number) it.next()).intValue());
                index++;
            }
            // Positions are found by column name, so the column order in the SQL does not matter.
            // Every name looked up below must appear in the result, or the lookup throws before
            // any row is read.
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
            // Returned empty, not null, when no row matches.
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // Integer columns are read as long and cast to int, so a value outside the int
                // range keeps only its low 32 bits.
                int recordId = (int) statement.getLong(recordIdIndex);
                int alriroNumber = (int) statement.getLong(alriroNumberIndex);
                String arabic = statement.getText(arabicIndex);
                // arabic_without_aeraab, baab, kitab, ravi, Takhreej and wazahat map NULL to null.
                // arabic and alriro are read without that check.
                String arabicWithoutAeraab = statement.isNull(arabicWithoutAeraabIndex) ? null : statement.getText(arabicWithoutAeraabIndex);
                int internationalNumber = (int) statement.getLong(internationalNumberIndex);
                int status = (int) statement.getLong(statusIndex);
                int bookmarked = (int) statement.getLong(bookmarkedIndex);
                int alriroKitabId = (int) statement.getLong(kitabIdIndex);
                int alriroBookNumber = (int) statement.getLong(bookNumberIndex);
                int volume = (int) statement.getLong(volumeIndex);
                // Built fresh from this row's alriro columns, so two rows with the same record_id
                // give two separate entity objects with equal fields.
                RoomEntityAlriro roomEntityAlriro = new RoomEntityAlriro(recordId, alriroNumber, arabic, arabicWithoutAeraab, internationalNumber, status, bookmarked, alriroKitabId, alriroBookNumber, volume);
                int translationId = (int) statement.getLong(idIndex);
                String alriro = statement.getText(alriroIndex);
                String baab = statement.isNull(baabIndex) ? null : statement.getText(baabIndex);
                String kitab = statement.isNull(kitabIndex) ? null : statement.getText(kitabIndex);
                String ravi = statement.isNull(raviIndex) ? null : statement.getText(raviIndex);
                String takhreej = statement.isNull(takhreejIndex) ? null : statement.getText(takhreejIndex);
                String wazahat = statement.isNull(wazahatIndex) ? null : statement.getText(wazahatIndex);
                // Each joined row yields one pair, so a alriro with several matching translations
                // appears once per translation.
                arrayList.add(new AlriroWithTranslation(roomEntityAlriro, new RoomEntityAlriroLanguage(translationId, alriro, baab, kitab, ravi, takhreej, wazahat, (int) statement.getLong(languageIdIndex), (int) statement.getLong(alriroIdIndex), (int) statement.getLong(alriroRecordIdIndex))));
            }
            return arrayList;
        } finally {
            // Runs after a normal return and after any exception from binding, column lookup or
            // reading, so the prepared statement is always released.
            statement.close();
        }
    }
}
