/*
 * Deletes every NotesReference row whose notesId equals the given id, so all references of one
 * note go in a single statement; when no row matches, nothing is deleted and no error is raised.
 */
package notes;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteReferencesAction  implements Function1 {

    public final int notesId;

    public DeleteReferencesAction(int notesId) {
        this.notesId = notesId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int notesId = this.notesId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("Delete from NotesReference where notesId = ?");
            // Widened to long for bindLong; index 1 binds the sole ? in the WHERE clause.
            long boundId = notesId;
            try {
                statement.bindLong(1, boundId);
                statement.step();
            } finally {
                // Closed in finally so a failed step still releases the statement.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked exceptions leave invoke without being wrapped.
        throw (T) thrown;
    }
}
