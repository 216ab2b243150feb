package notes;

import com.quatalin.core.models.notesModels.NotesReference;

/**
 * References are tied to notes by notesId.
 */
public interface NotesReferenceDao {

    Object insertReferences(NotesReference[] referencesArray, Af.c_2<? super wf.g_2> continuation);

    // Delete references by notesId
    Object deleteReferencesByNotesId(int notesId, Af.c_2<? super wf.g_2> continuation);
}
