/*
 * Binds the book numbers to the first placeholders and the alriro numbers to the placeholders that
 * start at offset plus one, then maps each result row to an AlriroBookMark. Because Room's flow
 * calls invoke again after each table change, every call reads the current contents of both lists.
 * The result is an empty list when nothing matches. Any failure, including a bad cast, reaches the
 * caller unchanged through sneakyThrow.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.quatalin.core.models.AlriroBookMark;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads AlriroBookMark rows for SQL built by AlriroBookMarkDaoImpl2.observeByBookAndAlriro. Its
 * placeholders hold the book numbers first and the alriro numbers after them.
 */
public final class BookMarkInListQuery implements Function1<SQLiteConnection, List<? extends AlriroBookMark>> {
    public final String $sql;
    public final ArrayList $bookNumbers;
    /**
     * Equals the book list size at construction; the alriro placeholders start right after it.
     */
    public final int $bookNumbersOffset;
    public final ArrayList $alriroNumbers;

    public BookMarkInListQuery(String sql, ArrayList bookNumbers, int bookNumbersOffset, ArrayList alriroNumbers) {
        this.$sql = sql;
        this.$bookNumbers = bookNumbers;
        this.$bookNumbersOffset = bookNumbersOffset;
        this.$alriroNumbers = alriroNumbers;
    }

    @Override
    public final List<AlriroBookMark> invoke(SQLiteConnection connection) {
        try {
            ArrayList bookNumbers = this.$bookNumbers;
            int bookNumbersOffset = this.$bookNumbersOffset;
            ArrayList alriroNumbers = this.$alriroNumbers;
            SQLiteStatement statement = connection.prepare(this.$sql);
            ArrayList<AlriroBookMark> list;
            try {
                Iterator bookIterator = bookNumbers.iterator();
                int index = 1;
                while (bookIterator.hasNext()) {
                    // Each element must be a non-null Number. A null throws NullPointerException
                    // on intValue, and any other type throws ClassCastException. With books [2,
                    // 5], the values go to positions 1 and 2.
                    statement.bindLong(index, ((Number) bookIterator.next()).intValue());
                    index++;
                }
                // Alriro numbers are bound after all book number placeholders.
                index = bookNumbersOffset + 1;
                Iterator alriroIterator = alriroNumbers.iterator();
                while (alriroIterator.hasNext()) {
                    // With an offset of 2 and alriro numbers [7], the value 7 goes to position 3.
                    // An offset that differs from the number of book placeholders would leave some
                    // placeholders unbound or bind over them.
                    statement.bindLong(index, ((Number) alriroIterator.next()).intValue());
                    index++;
                }
                // Columns are found by name, so the order of SELECT * does not matter. A missing
                // column throws.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int alriroNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alriro_number");
                int bookNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_number");
                list = new ArrayList<>();
                while (statement.step()) {
                    // Each long is narrowed to int, so a value outside the int range is truncated.
                    int id = (int) statement.getLong(idIndex);
                    int alriroNumber = (int) statement.getLong(alriroNumberIndex);
                    int bookNumber = (int) statement.getLong(bookNumberIndex);
                    list.add(new AlriroBookMark(id, alriroNumber, bookNumber));
                }
            } finally {
                // The statement is closed even if binding or stepping throws.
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
