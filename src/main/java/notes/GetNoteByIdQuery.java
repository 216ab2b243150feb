/*
 * Loads one note's categoryId and text plus its references for the bound note id, and builds a
 * Note from them. The references are flattened by GROUP_CONCAT into colon-separated records, which
 * ReferenceListConverter parses back into a list. Because the SELECT uses an aggregate with no
 * GROUP BY, SQLite returns a single row even when no note matches, and that row is how the null
 * case is detected.
 */
package notes;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.notesModels.Note;
import com.quatalin.core.models.notesModels.NotesReference;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class GetNoteByIdQuery  implements Function1 {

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
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // Each reference becomes id:surahId:ayatNumber:ayatId:notesId. COALESCE yields '' when
            // any part is NULL, as for a note without references, where the LEFT JOIN supplies
            // NULLs.
            SQLiteStatement statement = connection.prepare("Select   categoryId, notes ,  GROUP_CONCAT(DISTINCT COALESCE(r.id || ':' || r.surahId || ':' || r.ayatNumber ||':' || r.ayatId || ':' || r.notesId, '')) AS noteReferences from Notes n LEFT JOIN NotesReference r ON n.id = r.notesId where n.id = ?");
            long boundId = noteId;
            try {
                statement.bindLong(1, boundId);
                if (!statement.step()) {
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.quatalin.core.models.notesModels.Note'.");
                }
                // No note of that id: the row's categoryId is NULL, and callers get null.
                if (statement.isNull(0)) {
                    return null;
                }
                // Columns by position: 0 categoryId, 1 note text, 2 the concatenated references.
                int categoryId = (int) statement.getLong(0);
                String notes = statement.getText(1);
                String referencesText = statement.isNull(2) ? null : statement.getText(2);
                List<NotesReference> c = dao.referenceListConverter.fromString(referencesText);
                if (c == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.quatalin.core.models.notesModels.NotesReference>', but it was NULL.");
                }
                return new Note(categoryId, notes, c);
            } finally {
                // Closed in finally, also on the early null return.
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
