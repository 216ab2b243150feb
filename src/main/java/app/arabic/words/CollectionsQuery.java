/*
 * Selects its behaviour from an operation code. Code 0 reads every Collection row into a
 * Collection object; any other code receives an IOException and returns Unit. For code 0, column
 * positions are resolved by name once before the loop, so the table's column order does not
 * matter.
 */
package app.arabic.words;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.Collection;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionsQuery implements Function1 {
    public final int operation;

    public CollectionsQuery(final int operation) {
        this.operation = operation;
    }

    @Override
    public final Object invoke(Object object) {
        switch (operation) {
            case 0: {
                final SQLiteConnection connection = (SQLiteConnection) object;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                final SQLiteStatement _stmt = connection.prepare("SELECT * FROM Collection");
                final ArrayList<Collection> _result;
                try {
                    // getColumnIndexOrThrow fails before any row is read if id, name or color is
                    // missing, instead of returning -1.
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
                    _result = new ArrayList<>();
                    while (_stmt.step()) {
                        // id is narrowed from long to int; name and color are passed on exactly as
                        // getText returns them.
                        final int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                        final String _tmpName = _stmt.getText(_columnIndexOfName);
                        final String _tmpColor = _stmt.getText(_columnIndexOfColor);
                        _result.add(new Collection(_tmpId, _tmpName, _tmpColor));
                    }
                } finally {
                    _stmt.close();
                }
                // An empty table yields an empty list.
                return _result;
            }
            default: {
                // Accepts an IOException and ignores it
                final IOException exception = (IOException) object;
                return Unit.INSTANCE;
            }
        }
    }
}
