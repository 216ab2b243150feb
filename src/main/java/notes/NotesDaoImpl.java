package notes;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;

import com.quatalin.core.models.notesModels.Note;
import com.quatalin.core.models.notesModels.Notes;
import com.quatalin.core.models.notesModels.ReferenceListConverter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads pass true, false to the runner and writes pass false, true, the same as in the category
 * dao.
 */
public final class NotesDaoImpl implements NotesDao {

    public final RoomDatabase database;

    public final NotesInsertAdapter insertAdapter;

    /**
     * Parses the concatenated reference string that GetNoteByIdQuery reads.
     */
    public final ReferenceListConverter referenceListConverter = new ReferenceListConverter();

    public NotesDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new NotesInsertAdapter();
    }

    @Override
    public final Object insertNote(Notes notes, Continuation<? super Long> continuation) {
        return DBUtil.performSuspending(this.database, false, true, new InsertNoteAction(this, notes), continuation);
    }

    @Override
    public final Object deleteNote(int noteId, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new DeleteNoteAction(noteId), continuation);
        // A suspension marker is passed up unchanged. Otherwise the delete has finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getNoteById(int noteId, Continuation<? super Note> continuation) {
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
}
