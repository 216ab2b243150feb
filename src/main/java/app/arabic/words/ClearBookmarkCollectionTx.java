/*
 * Deletes every row of BookMarkCollection on the given connection and returns Unit.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearBookmarkCollectionTx implements Function1<SQLiteConnection, Unit> {
    public ClearBookmarkCollectionTx() {
    }

    @Override
    public Unit invoke(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM BookMarkCollection");
        try {
            // One step runs the unconditional DELETE; an empty table is left as it was.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }
}
