/*
 * Deletes the NotesCategory row with the given category's id by running NotesCategoryDaoImpl's
 * delete adapter on the connection it receives. NotesCategoryDaoImpl.deleteCategory hands it to
 * DBUtil.performSuspending as a write, and it returns Unit because the adapter's result is
 * dropped.
 */
package notes;

import androidx.sqlite.SQLiteConnection;

import com.quatalin.core.models.notesModels.NotesCategory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteCategoryAction implements Function1 {

    public final NotesCategoryDaoImpl dao;

    public final NotesCategory category;

    public DeleteCategoryAction(NotesCategoryDaoImpl dao, NotesCategory category) {
        this.dao = dao;
        this.category = category;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        dao.deleteAdapter.handle(connection, category);
        return Unit.INSTANCE;
    }
}
