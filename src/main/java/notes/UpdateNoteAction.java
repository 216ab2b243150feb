/*
 * Changes the text and category of the Notes row whose id is noteId with one UPDATE, leaving
 * surahId, ayatNumber and ayatId as they are. NotesDaoImpl.updateNote runs it as a write. An id
 * that matches no row changes nothing and raises no error.
 */
package notes;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateNoteAction implements Function1 {

    public final String notes;

    public final int categoryId;

    public final int noteId;

    public UpdateNoteAction(String notes, int categoryId, int noteId) {
        this.notes = notes;
        this.categoryId = categoryId;
        this.noteId = noteId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String notes = this.notes;
            int categoryId = this.categoryId;
            int noteId = this.noteId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("update Notes set notes = ? , categoryId = ? where id = ?");
            try {
                // Parameter order follows the SQL: 1 text, 2 categoryId, 3 noteId in the WHERE.
                statement.bindText(1, notes);
                statement.bindLong(2, categoryId);
                statement.bindLong(3, noteId);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions pass through invoke unwrapped.
        throw (T) thrown;
    }
}
