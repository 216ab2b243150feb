package notes;

import com.quatalin.core.models.notesModels.Note;
import com.quatalin.core.models.notesModels.Notes;

/**
 * Methods that take a continuation may return a suspension marker instead of their result.
 */
public interface NotesDao {

    Object insertNote(Notes notes, Af.c_2<? super Long> continuation);

    Object deleteNote( int noteId, Af.c_2<? super wf.g_2> continuation);

    Object getNoteById(int noteId, Af.c_2<? super Note> continuation);

    Object updateNote(String notes, int categoryId ,int noteId, Af.c_2<? super wf.g_2> continuation);
}
