package app.arabic.words;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes the bookmark for one book and alriro pair. If no row matches, nothing is deleted.
 */
public final class DeleteBookMarkQuery implements Function1<c3.a_2, Unit> {
    public final int $bookNumber;
    public final int $alriroNumber;

    public DeleteBookMarkQuery(int bookNumber, int alriroNumber) {
        this.$bookNumber = bookNumber;
        this.$alriroNumber = alriroNumber;
    }

    @Override
    public final Unit invoke(c3.a_2 connection) {
        try {
            // The first placeholder in the WHERE clause is the book number and the second is the
            // alriro number; keep the values in that order.
            long bookNumber = this.$bookNumber;
            int alriroNumber = this.$alriroNumber;
            c3.c_2 statement = connection.N1("DELETE FROM AlriroBookMark WHERE (book_number =? AND alriro_number = ?)");
            try {
                statement.q(1, bookNumber);
                statement.q(2, alriroNumber);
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
