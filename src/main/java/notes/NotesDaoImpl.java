/*
 * Implements NotesDao on a RoomDatabase. Each method wraps its SQL in a callback over a
 * SQLiteConnection and passes it to DBUtil.performSuspending, with the read-only and transaction
 * flags set for a read or a write. insertNote uses the shared NotesInsertAdapter, getNoteById
 * reads referenceListConverter through this instance, and the last two methods inline their SQL as
 * lambdas.
 */
package notes;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.notesModels.Note;
import com.quatalin.core.models.notesModels.Notes;
import com.quatalin.core.models.notesModels.ReferenceListConverter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotesDaoImpl implements NotesDao {

    public final RoomDatabase database;

    public final NotesInsertAdapter insertAdapter;

    public final ReferenceListConverter referenceListConverter = new ReferenceListConverter();

    public NotesDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new NotesInsertAdapter();
    }

    @Override
    public final Object insertNote(Notes notes, Continuation<? super Long> continuation) {
        // false, true gives a writable connection inside a transaction; the result is the
        // suspended marker or the new row id.
        return DBUtil.performSuspending(this.database, false, true, new InsertNoteAction(this, notes), continuation);
    }

    @Override
    public final Object deleteNote(int noteId, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new DeleteNoteAction(noteId), continuation);
        // The suspended marker must be returned as is so the caller can be resumed later; a
        // finished delete maps to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getNoteById(int noteId, Continuation<? super Note> continuation) {
        // true, false means read-only with no transaction. The call completes with a Note, or null
        // when no note has that id.
        return DBUtil.performSuspending(this.database, true, false, new GetNoteByIdQuery(noteId, this), continuation);
    }

    @Override
    public final Object updateNote(String notes, int categoryId, int noteId, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new UpdateNoteAction(notes, categoryId, noteId), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteNotesByCategory(int categoryId, Continuation<? super Unit> continuation) {
        // Returns the lambda's Unit or the suspended marker directly, without the mapping step
        // used in deleteNote.
        return DBUtil.performSuspending(this.database, false, true, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM Notes WHERE categoryId = ?");
            try {
                // Widened to long for bindLong. All notes in that category are removed, and none
                // if it has none.
                statement.bindLong(1, categoryId);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    // Counts the notes of the category that has this name; 0 when there is no such category.
    @Override
    public final Object countNotesInCategory(String categoryName, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.database, true, false, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM Notes WHERE categoryId IN (SELECT id FROM NotesCategory WHERE name = ?)");
            try {
                statement.bindText(1, categoryName);
                // COUNT(*) with no GROUP BY returns one row even when nothing matches, so a
                // missing category gives 0 from the count itself.
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        }, continuation);
    }
}
