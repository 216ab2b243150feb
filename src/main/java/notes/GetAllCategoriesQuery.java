package notes;

import com.quatalin.core.models.notesModels.NotesCategory;

import java.util.ArrayList;

/**
 * Reads every NotesCategory row into a list. An empty table gives an empty list, not null.
 */
public final class GetAllCategoriesQuery implements Jf.l_2 {
    @Override
    public final Object invoke(Object obj) {
        try {
            c3.a_2 connection = (c3.a_2) obj;
            Kf.i_2.f(connection, "_connection");
            c3.c_2 statement = connection.N1("SELECT * FROM NotesCategory");
            ArrayList<NotesCategory> arrayList;
            try {
                // Columns are found by name, so SELECT * still works if the column order changes.
                int idIndex = Ab.b_2.g(statement, "id");
                int nameIndex = Ab.b_2.g(statement, "name");
                arrayList = new ArrayList<>();
                while (statement.H1()) {
                    // Ids are read as long and narrowed to int.
                    int id = (int) statement.getLong(idIndex);
                    String name = statement.m1(nameIndex);
                    arrayList.add(new NotesCategory(id, name));
                }
            } finally {
                // Closed in finally so the statement is released even when reading a row throws.
                statement.close();
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
