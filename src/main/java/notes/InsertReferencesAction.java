/*
 * Inserts every NotesReference in the array with one call to the reference DAO's insert adapter on
 * the given connection. It returns Unit, so new row ids are not reported. It is a Function1 over a
 * SQLiteConnection, the form DBUtil.performSuspending takes.
 */
package notes;

import androidx.sqlite.SQLiteConnection;

import com.quatalin.core.models.notesModels.NotesReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsertReferencesAction implements Function1 {

    public final NotesReferenceDaoImpl dao;

    public final NotesReference[] references;

    public InsertReferencesAction(NotesReferenceDaoImpl dao, NotesReference[] references) {
        this.dao = dao;
        this.references = references;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        dao.insertAdapter.insert(connection, references);
        return Unit.INSTANCE;
    }
}
