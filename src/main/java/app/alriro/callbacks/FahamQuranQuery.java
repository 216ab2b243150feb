/*
 * Reads up to three random rows from the faham_quran table through the SQLiteConnection passed to
 * invoke, and turns each row into a SwipeAyatModel. caseIndex picks the behaviour: 0 ignores the
 * argument and returns Unit, and any other value runs the query and returns the list. The
 * statement is prepared, used for every row and closed inside one call, so nothing is kept between
 * calls.
 */
package app.alriro.callbacks;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.SwipeAyatModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FahamQuranQuery implements Function1 {
    /**
     * Set once in the constructor; 0 makes invoke a no-op, and every other value, negative ones
     * included, runs the query.
     */
    public final int caseIndex;

    public FahamQuranQuery(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // ORDER BY RANDOM() with LIMIT 3 gives at most three rows in any order, so a table
                // with two rows yields a list of two and an empty table yields an empty list.
                SQLiteStatement statement = connection.prepare("SELECT * FROM faham_quran ORDER BY RANDOM() LIMIT 3");
                try {
                    // Each column index is resolved before the first row is read, so a missing
                    // column throws at once instead of partway through the results.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int audioRefIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audio_ref");
                    int ayatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ayat");
                    int ayatAhrabIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ayat_ahrab");
                    int countIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "count");
                    int urduIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "urdu");
                    int englishIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "english");
                    ArrayList result = new ArrayList();
                    while (statement.step()) {
                        // id is read without a null check, while every other column is checked
                        // with isNull first so that SQL NULL becomes Java null instead of 0 or an
                        // empty value.
                        int id = (int) statement.getLong(idIndex);
                        Integer audioRef = statement.isNull(audioRefIndex) ? null : Integer.valueOf((int) statement.getLong(audioRefIndex));
                        String ayat = statement.isNull(ayatIndex) ? null : statement.getText(ayatIndex);
                        String ayatAhrab = statement.isNull(ayatAhrabIndex) ? null : statement.getText(ayatAhrabIndex);
                        Integer count = statement.isNull(countIndex) ? null : Integer.valueOf((int) statement.getLong(countIndex));
                        String urdu = statement.isNull(urduIndex) ? null : statement.getText(urduIndex);
                        String english = statement.isNull(englishIndex) ? null : statement.getText(englishIndex);
                        result.add(new SwipeAyatModel(id, audioRef, ayat, ayatAhrab, count, urdu, english));
                    }
                    return result;
                } finally {
                    // The statement is closed even when a column lookup or a row conversion
                    // throws.
                    statement.close();
                }
            }
        }
    }
}
