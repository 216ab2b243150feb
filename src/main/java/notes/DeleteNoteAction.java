/*
 * Deletes the Notes row whose id equals noteId; NotesDaoImpl.deleteNote runs it on a write
 * connection from DBUtil.performSuspending. Any failure is rethrown unchanged through the rethrow
 * helper.
 */
package notes;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteNoteAction implements Function1 {

    public final int noteId;

    public DeleteNoteAction(int noteId) {
        this.noteId = noteId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int noteId = this.noteId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("Delete from Notes where id = ?");
            // Widened to long for bindLong; index 1 is the one ? placeholder.
            long boundId = noteId;
            try {
                statement.bindLong(1, boundId);
                statement.step();
            } finally {
                // Closed in finally, so binding or stepping that throws still releases the
                // statement.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions leave invoke, which declares none,
        // without being wrapped.
        throw (T) thrown;
    }
}
