package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.quatalin.core.models.AlriroBookMarkCollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads AlriroBookMarkCollection rows for SQL whose placeholders hold all book numbers first, then
 * all alriro numbers. Each call runs the query once on the given connection and returns an empty
 * list when nothing matches.
 */
public final class AlriroBookMarkCollectionQuery implements Function1<SQLiteConnection, List<? extends AlriroBookMarkCollection>> {
    public final String $sql;
    public final ArrayList $bookNumbers;
    /**
     * Must equal the number of book-number placeholders, because the alriro numbers start right
     * after that many positions.
     */
    public final int $bookNumbersOffset;
    public final ArrayList $alriroNumbers;

    public AlriroBookMarkCollectionQuery(String sql, ArrayList bookNumbers, int bookNumbersOffset, ArrayList alriroNumbers) {
        this.$sql = sql;
        this.$bookNumbers = bookNumbers;
        this.$bookNumbersOffset = bookNumbersOffset;
        this.$alriroNumbers = alriroNumbers;
    }

    @Override
    public final List<AlriroBookMarkCollection> invoke(SQLiteConnection connection) {
        try {
            ArrayList bookNumbers = this.$bookNumbers;
            int bookNumbersOffset = this.$bookNumbersOffset;
            ArrayList alriroNumbers = this.$alriroNumbers;
            SQLiteStatement statement = connection.prepare(this.$sql);
            ArrayList<AlriroBookMarkCollection> list;
            try {
                Iterator bookIterator = bookNumbers.iterator();
                int index = 1;
                while (bookIterator.hasNext()) {
                    // Non-null elements must be Numbers, or the cast throws ClassCastException.
                    Object bookNumber = bookIterator.next();
                    if (bookNumber == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, ((Number) bookNumber).intValue());
                    }
                    index++;
                }
                // Alriro numbers are bound after all book number placeholders.
                index = bookNumbersOffset + 1;
                Iterator alriroIterator = alriroNumbers.iterator();
                while (alriroIterator.hasNext()) {
                    Object alriroNumber = alriroIterator.next();
                    if (alriroNumber == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, ((Number) alriroNumber).intValue());
                    }
                    index++;
                }
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int collectionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collectionId");
                int alriroNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alriro_number");
                int bookNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_number");
                list = new ArrayList<>();
                while (statement.step()) {
                    // These casts truncate stored values outside the int range.
                    int id = (int) statement.getLong(idIndex);
                    int collectionId = (int) statement.getLong(collectionIdIndex);
                    int alriroNumber = (int) statement.getLong(alriroNumberIndex);
                    int bookNumber = (int) statement.getLong(bookNumberIndex);
                    list.add(new AlriroBookMarkCollection(id, collectionId, alriroNumber, bookNumber));
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
