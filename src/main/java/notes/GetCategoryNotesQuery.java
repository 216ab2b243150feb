/*
 * Runs one query that joins categories to their notes and those notes to their references, keeps
 * rows whose note id equals the bound id, and groups them per category. Each note and reference is
 * flattened by GROUP_CONCAT into a colon-separated record. The DAO's NotesListConverter and
 * ReferenceListConverter parse those strings back into lists for a CategoryNotes object. Any
 * exception leaves through the rethrow helper unchanged.
 */
package notes;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.notesModels.CategoryNotes;
import com.quatalin.core.models.notesModels.Notes;
import com.quatalin.core.models.notesModels.NotesReference;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class GetCategoryNotesQuery implements Function1 {

    public final int id;

    public final NotesCategoryDaoImpl dao;

    public GetCategoryNotesQuery(int id, NotesCategoryDaoImpl dao) {
        this.id = id;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int id = this.id;
            NotesCategoryDaoImpl dao = this.dao;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // Because of WHERE n.id = ?, a category with no matching note yields no row. The ||
            // chain gives NULL if any part is NULL, and COALESCE turns that into an empty string;
            // a note with no references, for example, adds '' to referenceList.
            SQLiteStatement statement = connection.prepare("SELECT c.id, c.name, GROUP_CONCAT(DISTINCT COALESCE(n.id || ':' || n.notes  ||  ':' || n.surahId || ':' || n.ayatNumber || ':' || n.ayatId || ':' || n.categoryId, '')) AS notesList, GROUP_CONCAT(DISTINCT COALESCE(r.id || ':' || r.surahId || ':' || r.ayatNumber || ':' || r.ayatId || ':' || r.notesId, '')) AS referenceList FROM NotesCategory c LEFT JOIN Notes n ON c.id = n.categoryId LEFT JOIN NotesReference r ON n.id = r.notesId WHERE n.id = ? GROUP BY c.id, c.name");
            long boundId = id;
            ArrayList<CategoryNotes> arrayList;
            try {
                statement.bindLong(1, boundId);
                arrayList = new ArrayList<>();
                while (statement.step()) {
                    // Columns are read by position in SELECT order: 0 category id, 1 name, 2
                    // notesList, 3 referenceList.
                    int categoryId = (int) statement.getLong(0);
                    String name = statement.getText(1);
                    String notesText = statement.isNull(2) ? null : statement.getText(2);
                    List<Notes> notes = dao.notesListConverter.fromString(notesText);
                    if (notes == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.quatalin.core.models.notesModels.Notes>', but it was NULL.");
                    }
                    String referencesText = statement.isNull(3) ? null : statement.getText(3);
                    List<NotesReference> references = dao.referenceListConverter.fromString(referencesText);
                    if (references == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.quatalin.core.models.notesModels.NotesReference>', but it was NULL.");
                    }
                    arrayList.add(new CategoryNotes(categoryId, name, notes, references));
                }
            } finally {
                // Closed in finally, also when a converter result is null and the loop throws.
                statement.close();
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
