/*
 * Picks one qualifying joined alriro and translation row at random and turns it into an
 * AlriroWithTranslation, failing when no row qualifies. invoke binds the stored value, finds every
 * column position by name and steps exactly once to read that single row. The statement is closed
 * after both success and failure, and an empty result is reported by an exception rather than
 * null.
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

/**
 * Returns one random alriro with its translation. Despite its name, the constructor value is bound
 * as hl.language_id.
 */
public final class RandomAlriroQuery implements Function1 {
    /**
     * The only value bound into the query.
     */
    public final int $kitabId;

    public RandomAlriroQuery(int kitabId) {
        this.$kitabId = kitabId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement;
        int kitabId = this.$kitabId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Only translations shorter than 250 characters with h.status = 1 qualify. Every call
        // picks again, so repeated calls may return the same alriro.
        statement = _connection.prepare("select h.*, hl.* from alriro h INNER JOIN  alriro_languages hl on hl.alriro_record_id = h.record_id WHERE hl.language_id = ? and length(alriro) < 250 and h.status = 1 order by RANDOM() LIMIT 1");
        try {
            statement.bindLong(1, kitabId);
            // Positions come from the column names of the prepared statement, so they are known
            // before the first step. A column missing from either table makes this throw before
            // any row is chosen.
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
            // When no row qualifies, for example a language with no translation under 250
            // characters on a status-1 alriro, this throws IllegalStateException. The exception
            // passes to the caller after the finally block closes the statement.
            if (!statement.step()) {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.quatalin.core.models.AlriroWithTranslation'.");
            }
            // Because of LIMIT 1 this is the only row, and no second step is taken.
            int recordId = (int) statement.getLong(recordIdIndex);
            int alriroNumber = (int) statement.getLong(alriroNumberIndex);
            String arabic = statement.getText(arabicIndex);
            // arabic_without_aeraab and the optional translation fields map NULL to null. arabic
            // and alriro are read without that check.
            String arabicWithoutAeraab = statement.isNull(arabicWithoutAeraabIndex) ? null : statement.getText(arabicWithoutAeraabIndex);
            // Integer columns are cast from long to int, so values outside the int range keep only
            // their low 32 bits.
            int internationalNumber = (int) statement.getLong(internationalNumberIndex);
            int status = (int) statement.getLong(statusIndex);
            int bookmarked = (int) statement.getLong(bookmarkedIndex);
            int alriroKitabId = (int) statement.getLong(kitabIdIndex);
            int alriroBookNumber = (int) statement.getLong(bookNumberIndex);
            int volume = (int) statement.getLong(volumeIndex);
            // The entity is built only from the h.* columns of the chosen row.
            RoomEntityAlriro roomEntityAlriro = new RoomEntityAlriro(recordId, alriroNumber, arabic, arabicWithoutAeraab, internationalNumber, status, bookmarked, alriroKitabId, alriroBookNumber, volume);
            int translationId = (int) statement.getLong(idIndex);
            String alriro = statement.getText(alriroIndex);
            String baab = statement.isNull(baabIndex) ? null : statement.getText(baabIndex);
            String kitab = statement.isNull(kitabIndex) ? null : statement.getText(kitabIndex);
            String ravi = statement.isNull(raviIndex) ? null : statement.getText(raviIndex);
            String takhreej = statement.isNull(takhreejIndex) ? null : statement.getText(takhreejIndex);
            String wazahat = statement.isNull(wazahatIndex) ? null : statement.getText(wazahatIndex);
            // Because of the join condition, the translation's alriro_record_id equals the
            // entity's recordId.
            return new AlriroWithTranslation(roomEntityAlriro, new RoomEntityAlriroLanguage(translationId, alriro, baab, kitab, ravi, takhreej, wazahat, (int) statement.getLong(languageIdIndex), (int) statement.getLong(alriroIdIndex), (int) statement.getLong(alriroRecordIdIndex)));
        } finally {
            // Releases the statement after the normal return and after the empty-result exception
            // alike.
            statement.close();
        }
    }
}
