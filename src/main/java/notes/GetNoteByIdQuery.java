package notes;

import com.quatalin.core.models.notesModels.Note;
import com.quatalin.core.models.notesModels.NotesReference;

import java.util.List;

/**
 * Loads one note with its references packed into a single concatenated string. For example,
 * "7:2:255:262:5" is id:surahId:ayatNumber:ayatId:notesId.
 */
public final class GetNoteByIdQuery  implements Jf.l_2 {

    public final int noteId;

    public final NotesDaoImpl dao;

    public GetNoteByIdQuery(int noteId, NotesDaoImpl dao) {
        this.noteId = noteId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int noteId = this.noteId;
            NotesDaoImpl dao = this.dao;
            c3.a_2 connection = (c3.a_2) obj;
            Kf.i_2.f(connection, "_connection");
            // GROUP_CONCAT without GROUP BY makes SQLite return one row even when no note matches.
            // In that case categoryId and notes are NULL.
            c3.c_2 statement = connection.N1("Select   categoryId, notes ,  GROUP_CONCAT(DISTINCT COALESCE(r.id || ':' || r.surahId || ':' || r.ayatNumber ||':' || r.ayatId || ':' || r.notesId, '')) AS noteReferences from Notes n LEFT JOIN NotesReference r ON n.id = r.notesId where n.id = ?");
            long boundId = noteId;
            try {
                statement.q(1, boundId);
                // An empty result is treated as an error, so callers get an exception, not null.
                if (!statement.H1()) {
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.quatalin.core.models.notesModels.Note'.");
                }
                int categoryId = (int) statement.getLong(0);
                String notes = statement.m1(1);
                // A NULL column reaches the converter as null. A null list coming back is an
                // error.
                String referencesText = statement.isNull(2) ? null : statement.m1(2);
                List<NotesReference> c = dao.referenceListConverter.fromString(referencesText);
                if (c == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.quatalin.core.models.notesModels.NotesReference>', but it was NULL.");
                }
                return new Note(categoryId, notes, c);
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
