/*
 * Removes every SupplicationPinData row with the given supplicationId in a single statement on the
 * given connection. An id with no rows deletes nothing and is not an error.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteSupplicationPinQuery implements Function1<SQLiteConnection, Unit> {
    public final int $supplicationId;

    public DeleteSupplicationPinQuery(int supplicationId) {
        this.$supplicationId = supplicationId;
    }

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        try {
            long supplicationId = this.$supplicationId;
            SQLiteStatement statement = connection.prepare("DELETE FROM SupplicationPinData WHERE supplicationId =?");
            try {
                statement.bindLong(1, supplicationId);
                // A single step runs the DELETE. It returns no rows, so nothing is read
                // afterwards.
                statement.step();
            } finally {
                // The statement is closed even if the delete throws.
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
