/*
 * Deletes the AlriroCollection row with the given id and returns Unit.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteAlriroCollectionTx implements Function1<SQLiteConnection, Unit> {
    public final int alriroCollectionId;

    public DeleteAlriroCollectionTx(int alriroCollectionId) {
        this.alriroCollectionId = alriroCollectionId;
    }

    @Override
    public Unit invoke(SQLiteConnection _connection) {
        // Touches only AlriroCollection; this statement does not itself delete bookmark rows that
        // refer to the id.
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM AlriroCollection WHERE id = ?");
        try {
            _stmt.bindLong(1, (long) this.alriroCollectionId);
            // If no row has that id, the step changes nothing and raises no error; the statement
            // is still closed in finally.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
