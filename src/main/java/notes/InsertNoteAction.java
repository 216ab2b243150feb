/*
 * Inserts one Notes entity through NotesDaoImpl's insert adapter and returns the row id from
 * insertAndReturnId, which insertNote passes back as a Long. An id of 0 is bound through nullif(?,
 * 0), so SQLite assigns a new one.
 */
package notes;

import androidx.sqlite.SQLiteConnection;

import com.quatalin.core.models.notesModels.Notes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class InsertNoteAction implements Function1 {

    public final NotesDaoImpl dao;

    public final Notes notes;

    public InsertNoteAction(NotesDaoImpl dao, Notes notes) {
        this.dao = dao;
        this.notes = notes;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        return dao.insertAdapter.insertAndReturnId(connection, notes);
    }
}
