package app.arabic.words;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes every bookmark of one book, whatever its alriro number. A book with no bookmarks deletes
 * nothing.
 */
public final class DeleteBookMarkByBookQuery implements Function1<c3.a_2, Unit> {
    public final int $bookNumber;

    public DeleteBookMarkByBookQuery(int bookNumber) {
        this.$bookNumber = bookNumber;
    }

    @Override
    public final Unit invoke(c3.a_2 connection) {
        try {
            // Widened to long and used for the single placeholder after book_number.
            long bookNumber = this.$bookNumber;
            c3.c_2 statement = connection.N1("DELETE FROM AlriroBookMark WHERE book_number =?");
            try {
                statement.q(1, bookNumber);
                statement.H1();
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
