package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes every bookmark of one book, whatever its alriro number. A book with no bookmarks deletes
 * nothing.
 */
public final class DeleteBookMarkByBookQuery implements Function1<SQLiteConnection, Unit> {
    public final int $bookNumber;

    public DeleteBookMarkByBookQuery(int bookNumber) {
        this.$bookNumber = bookNumber;
    }

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        try {
            // Widened to long and used for the single placeholder after book_number.
            long bookNumber = this.$bookNumber;
            SQLiteStatement statement = connection.prepare("DELETE FROM AlriroBookMark WHERE book_number =?");
            try {
                statement.bindLong(1, bookNumber);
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
