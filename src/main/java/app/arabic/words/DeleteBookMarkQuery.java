package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes the bookmark for one book and alriro pair. If no row matches, nothing is deleted.
 */
public final class DeleteBookMarkQuery implements Function1<SQLiteConnection, Unit> {
    public final int $bookNumber;
    public final int $alriroNumber;

    public DeleteBookMarkQuery(int bookNumber, int alriroNumber) {
        this.$bookNumber = bookNumber;
        this.$alriroNumber = alriroNumber;
    }

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        try {
            // The first placeholder in the WHERE clause is the book number and the second is the
            // alriro number; keep the values in that order.
            long bookNumber = this.$bookNumber;
            int alriroNumber = this.$alriroNumber;
            SQLiteStatement statement = connection.prepare("DELETE FROM AlriroBookMark WHERE (book_number =? AND alriro_number = ?)");
            try {
                statement.bindLong(1, bookNumber);
                statement.bindLong(2, alriroNumber);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
