/*
 * Deletes the tbl_lansalor row with the given id; LansalorDaoImpl.deleteById runs it on a writable
 * connection inside a transaction.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteLansalorTx implements Function1<SQLiteConnection, Unit> {
    public final int lansalorId;

    public DeleteLansalorTx(int lansalorId) {
        this.lansalorId = lansalorId;
    }

    @Override
    public Unit invoke(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM tbl_lansalor WHERE id =?");
        try {
            _stmt.bindLong(1, (long) this.lansalorId);
            // An id with no matching row deletes nothing and raises no error.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
