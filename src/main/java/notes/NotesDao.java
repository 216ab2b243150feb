/*
 * Declares note operations in Kotlin suspend form: each takes a Continuation and returns the
 * result or the suspended marker as Object. NotesDaoImpl runs each through Room's
 * DBUtil.performSuspending.
 */
package notes;

import com.quatalin.core.models.notesModels.Note;
import com.quatalin.core.models.notesModels.Notes;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotesDao {

    Object insertNote(Notes notes, Continuation<? super Long> continuation);

    Object deleteNote( int noteId, Continuation<? super Unit> continuation);

    Object getNoteById(int noteId, Continuation<? super Note> continuation);

    Object updateNote(String notes, int categoryId ,int noteId, Continuation<? super Unit> continuation);

    Object deleteNotesByCategory(int categoryId, Continuation<? super Unit> continuation);

    Object countNotesInCategory(String categoryName, Continuation<? super Integer> continuation);
}
