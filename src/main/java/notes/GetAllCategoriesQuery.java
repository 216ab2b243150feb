/*
 * Reads every NotesCategory row into a list with one NotesCategory per row, in the order the
 * statement returns them. NotesCategoryDaoImpl.observeAllCategories wraps it in LiveData that
 * reruns it when the NotesCategory table changes. An empty table gives an empty list, not null.
 */
package notes;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.quatalin.core.models.notesModels.NotesCategory;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class GetAllCategoriesQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT * FROM NotesCategory");
            ArrayList<NotesCategory> arrayList;
            try {
                // Columns are looked up by name because SELECT * fixes no column order; a missing
                // column throws.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                arrayList = new ArrayList<>();
                while (statement.step()) {
                    // The id is read as long and narrowed to int, so values beyond int range would
                    // wrap.
                    int id = (int) statement.getLong(idIndex);
                    String name = statement.getText(nameIndex);
                    arrayList.add(new NotesCategory(id, name));
                }
            } finally {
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
