/*
 * Inserts one NotesCategory through the DAO's insert adapter and returns the row id from
 * insertAndReturnId, which insertCategory hands back as a Long. A category id of 0 becomes NULL
 * through nullif in the adapter's SQL, so SQLite picks the id.
 */
package notes;

import androidx.sqlite.SQLiteConnection;

import com.quatalin.core.models.notesModels.NotesCategory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class InsertCategoryAction  implements Function1 {

    public final NotesCategoryDaoImpl dao;

    public final NotesCategory category;

    public InsertCategoryAction(NotesCategoryDaoImpl dao, NotesCategory category) {
        this.dao = dao;
        this.category = category;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        return dao.insertAdapter.insertAndReturnId(connection, category);
    }
}
