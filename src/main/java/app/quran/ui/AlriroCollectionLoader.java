/*
 * A Function1 whose behavior is set by the mode given at construction. Mode 0 swallows an
 * IOException. Any other mode runs a query on a Room SQLite connection: it prepares one statement,
 * finds the three columns by name, turns each row into an AlriroCollection in a list, and closes
 * the statement before returning.
 */
package app.quran.ui;

import com.quatalin.core.models.AlriroCollection;

import java.io.IOException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

public final class AlriroCollectionLoader implements Function1 {
    public final int mode;
    public AlriroCollectionLoader(int m) { this.mode = m; }

    @Override
    public Object invoke(Object obj) {
        // Mode 0 accepts an IOException and does nothing with it; any other mode reads every
        // AlriroCollection row.
        switch (this.mode) {
            case 0:
                IOException ex = (IOException) obj;
                Intrinsics.checkNotNullParameter(ex, "it");
                return Unit.INSTANCE;
            default:
                SQLiteConnection c = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(c, "_connection");
                SQLiteStatement stmt = c.prepare("SELECT * FROM AlriroCollection");
                try {
                    // Columns are looked up by name, so the read does not depend on column order.
                    // A missing column throws before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                    int colorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "color");
                    ArrayList list = new ArrayList();
                    while (stmt.step()) {
                        // The id is read as a 64-bit value and cast to int, so stored values
                        // outside the int range wrap around.
                        int id = (int) stmt.getLong(idIndex);
                        String name = stmt.getText(nameIndex);
                        String color = stmt.getText(colorIndex);
                        AlriroCollection item = new AlriroCollection(id, name, color);
                        list.add(item);
                    }
                    return list;
                } finally {
                    // This runs whether the loop finishes or a read throws, so the statement is
                    // closed on both paths.
                    stmt.close();
                }
        }
    }
}
