package notes;

import androidx.room.RoomDatabase;

import com.quatalin.core.models.notesModels.Note;
import com.quatalin.core.models.notesModels.Notes;
import com.quatalin.core.models.notesModels.ReferenceListConverter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
    public final Object insertNote(Notes notes, Af.c_2<? super Long> continuation) {
        return androidx.room.util.a_2.d(continuation, new InsertNoteAction(this, notes), this.database, false, true);
    }

    @Override
    public final Object deleteNote(int noteId, Af.c_2<? super wf.g_2> continuation) {
        Object result = androidx.room.util.a_2.d(continuation, new DeleteNoteAction(noteId), this.database, false, true);
        // A suspension marker is passed up unchanged. Otherwise the delete has finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return wf.g_2.a;
    }

    @Override
    public final Object getNoteById(int noteId, Af.c_2<? super Note> continuation) {
        return androidx.room.util.a_2.d(continuation, new GetNoteByIdQuery(noteId, this), this.database, true, false);
    }

    @Override
    public final Object updateNote(String notes, int categoryId, int noteId, Af.c_2<? super wf.g_2> continuation) {
        Object result = androidx.room.util.a_2.d(continuation, new UpdateNoteAction(notes, categoryId, noteId), this.database, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return wf.g_2.a;
    }
}
