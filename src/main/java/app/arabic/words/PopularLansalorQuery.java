/*
 * Reads the title, Arabic and Urdu text of every tbl_dua_Urdu row whose popular column is 1 and
 * returns them as PopularLansalorModel objects, in the order the rows come back. The result is an
 * empty list when no row is marked popular.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.PopularLansalorModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PopularLansalorQuery implements Function1<SQLiteConnection, List<? extends PopularLansalorModel>> {
    @Override
    public final List<PopularLansalorModel> invoke(SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare("SELECT dua_title,dua_arabic,dua_urdu FROM tbl_dua_Urdu WHERE popular = 1");
            ArrayList<PopularLansalorModel> list;
            try {
                list = new ArrayList<>();
                while (statement.step()) {
                    // Columns are read by position, so 0, 1 and 2 must match the order dua_title,
                    // dua_arabic, dua_urdu in the SELECT. Reordering that list would swap the
                    // model's fields.
                    String title = statement.getText(0);
                    String arabic = statement.getText(1);
                    String urdu = statement.getText(2);
                    list.add(new PopularLansalorModel(title, arabic, urdu));
                }
            } finally {
                // The statement is closed in finally even if reading a row throws.
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
