package notes;

import com.quatalin.core.models.notesModels.NotesReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * References are tied to notes by notesId.
 */
public interface NotesReferenceDao {

    Object insertReferences(NotesReference[] referencesArray, Continuation<? super Unit> continuation);

    // Delete references by notesId
    Object deleteReferencesByNotesId(int notesId, Continuation<? super Unit> continuation);

    // Delete one reference by its own id
    Object deleteReferenceById(int id, Continuation<? super Unit> continuation);
}
